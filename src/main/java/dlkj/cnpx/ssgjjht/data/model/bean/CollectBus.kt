/*
 * Mutable Int id with a collect flag; as a plain class, equality is by reference.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

class CollectBus(var id: Int, var collect: Boolean)
