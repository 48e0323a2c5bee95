package dlkj.cnpx.ssgjjht.app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The [index]th type argument that [owner]'s class gives to [base] (its view model or binding class),
 * also when it passes through a generic class between them (a home base that forwards its binding type).
 */
internal fun typeArgument(owner: Any, base: Class<*>, index: Int): Class<*> {
    val bound = HashMap<java.lang.reflect.Type, java.lang.reflect.Type>()
    var type: java.lang.reflect.Type? = owner.javaClass.genericSuperclass
    while (type != null) {
        val t = type
        val raw = ((if (t is ParameterizedType) t.rawType else t) as Class<*>)
        if (t is ParameterizedType) {
            raw.typeParameters.forEachIndexed { i, v -> t.actualTypeArguments[i].let { bound[v] = bound[it] ?: it } }
        }
        if (raw == base) {
            val arg = bound[raw.typeParameters[index]]
            return (if (arg is ParameterizedType) arg.rawType else arg) as Class<*>
        }
        type = raw.genericSuperclass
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
