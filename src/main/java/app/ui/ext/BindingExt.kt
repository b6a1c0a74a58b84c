package app.ui.ext

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 创建任意 Activity 或 Fragment 的 ViewBinding 实例。
 *
 * 该函数用于通过反射获取指定类的泛型类型，并调用相应的工厂方法来创建 ViewBinding 实例。
 *
 * @param any 要创建 ViewBinding 的对象，通常是 Activity 或 Fragment。
 * @param factory 工厂函数，用于创建 ViewBinding 实例，接受一个 Any? 类型的参数并返回一个可为空的 Any 实例。
 * @return 返回创建的 ViewBinding 实例，类型为 ViewBinding。
 * @throws IllegalArgumentException 如果没有找到 ViewBinding 类型参数，则抛出异常。
 */
fun <VB : ViewBinding> createBinding(any: Any, factory: (Any?) -> Any?): VB {
    // 获取当前类及其父类的泛型信息
    var genericSuperclass: Type? = any.javaClass.genericSuperclass
    // The first parameterized superclass found wins, and its first type argument must be the
    // binding Class; otherwise the cast throws ClassCastException.
    var superclass: Class<*>? = any.javaClass.getSuperclass()
    // 遍历类及其父类，查找 ViewBinding 类型参数
    while (superclass != null) {
        // 检查泛型父类是否为参数化类型
        if (genericSuperclass is ParameterizedType) {
            // 取第一个泛型类型参数作为 ViewBinding 类
            return factory(genericSuperclass.actualTypeArguments[0] as Class<*>) as VB
        }
        // Both move up together, so genericSuperclass always describes the class held in
        // superclass.
        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.getSuperclass()
    }
    // 如果没有找到 ViewBinding 类型参数，则抛出异常
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
