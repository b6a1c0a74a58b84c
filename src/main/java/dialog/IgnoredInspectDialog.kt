package dialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

/** The battery-optimisation reminder DialogHolder keeps (cachedInspectBattery). */
class IgnoredInspectDialog(context: Context) : BasePopupView(context)
