// Stand-in for DataStore's preferences and mutable preferences (obfuscated Q0)
package Q0

open class e_2

class g_2 : e_2() { @JvmField val a = LinkedHashMap<Any?, Any?>() }
