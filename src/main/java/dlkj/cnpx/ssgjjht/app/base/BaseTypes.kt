package dlkj.cnpx.ssgjjht.app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** The [index]th type argument that [owner]'s class gives to [base] (its view model or binding class). */
internal fun typeArgument(owner: Any, base: Class<*>, index: Int): Class<*> {
    var type: java.lang.reflect.Type? = owner.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType && type.rawType == base) {
            val arg = type.actualTypeArguments[index]
            return (if (arg is ParameterizedType) arg.rawType else arg) as Class<*>
        }
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    throw IllegalStateException("${owner.javaClass.name} does not name the type arguments of ${base.simpleName}")
}

/** Inflates the binding class [owner] names for [base] through its static inflate(inflater, parent, attach). */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    owner: Any, base: Class<*>, inflater: LayoutInflater, parent: ViewGroup?
): VB = typeArgument(owner, base, 1)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, inflater, parent, false) as VB
