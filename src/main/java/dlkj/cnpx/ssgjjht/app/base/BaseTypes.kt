/*
 * Reflection helpers that read a subclass's generic arguments to get its view model and binding
 * classes, and that call the binding's generated static inflate.
 */
package dlkj.cnpx.ssgjjht.app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The [index]th type argument that [owner]'s class gives to [base] (its view model or binding class),
 * also when a generic class between them passes its own type argument on.
 */
internal fun typeArgument(owner: Any, base: Class<*>, index: Int): Class<*> {
    val given = HashMap<Type, Type>()
    var type: Type? = owner.javaClass.genericSuperclass
    while (type != null) {
        val raw = (if (type is ParameterizedType) type.rawType else type) as Class<*>
        if (type is ParameterizedType) {
            // Maps each type parameter to the class given for it, resolving parameters passed down
            // from below. For Leaf : Mid<LeafBinding> and Mid<B> : BaseActivity1<MyVM, B>, B maps
            // to LeafBinding. VB then maps to given[B], which is LeafBinding.
            type.actualTypeArguments.forEachIndexed { i, arg -> given[raw.typeParameters[i]] = given[arg] ?: arg }
        }
        if (raw == base) {
            val arg = given[raw.typeParameters[index]]
            return (if (arg is ParameterizedType) arg.rawType else arg) as Class<*>
        }
        type = raw.genericSuperclass
    }
    // Reached when the superclass chain ends without meeting base.
    throw IllegalStateException("${owner.javaClass.name} does not name the type arguments of ${base.simpleName}")
}

/** Inflates the binding class [owner] names for [base] through its static inflate(inflater, parent, attach). */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    owner: Any, base: Class<*>, inflater: LayoutInflater, parent: ViewGroup?
): VB = typeArgument(owner, base, 1)
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    .invoke(null, inflater, parent, false) as VB
