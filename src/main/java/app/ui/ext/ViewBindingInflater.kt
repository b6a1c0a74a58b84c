package app.ui.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * ViewBinding 的 inflate 方法反射类。
 *
 * 该类用于通过反射动态调用 ViewBinding 的 inflate 方法，
 * 支持在运行时根据提供的类创建绑定实例。
 *
 * @param inflater 布局填充器，用于初始化视图。
 * @param group 父视图组。
 */
class ViewBindingInflater(
    private val inflater: LayoutInflater, // 布局填充器
    private val group: ViewGroup // 父视图组
) : (Any?) -> Any? {

    // 默认不附加到父视图
    private val attachToParent = false

    /**
     * 反射调用指定类的 inflate 方法以创建绑定实例。
     *
     * @param any 绑定实例的类。
     * @return 返回创建的绑定实例，类型为 ViewBinding 或其子类。
     */
    override fun invoke(any: Any?): Any {
        // 获取 inflate 方法，参数包括 LayoutInflater、ViewGroup 和 Boolean
        val method = (any as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.java
        )
        // 调用 inflate 方法并返回绑定实例
        return method.invoke(null, inflater, group, attachToParent) as ViewBinding
    }
}
