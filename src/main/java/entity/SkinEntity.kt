package entity

/** A stored skin: [url] is a colour ("#RRGGBB"), a content:/file: uri or path, a drawable name or id, or an mp4. */
data class SkinEntity(
    val id: Int = 0,
    val title: String = "",
    val url: String? = null,
    val isPureColor: Boolean = false,
    val isDiy: Boolean = false,
    val createTime: Long = System.currentTimeMillis()
)
