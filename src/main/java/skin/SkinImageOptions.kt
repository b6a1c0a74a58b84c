package skin

/** Skin thumbnail options; [DEFAULT] loads with Glide's defaults. */
object SkinImageOptions {
    @JvmField
    val DEFAULT: EcpmReportCallback = object : EcpmReportCallback {}
}
