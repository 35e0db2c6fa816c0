// Stand-in for kotlin-reflect's reflected class and annotation source (obfuscated T6)
package T6

class c_2(@JvmField val a: Class<*>) : f7.E_2

class a_2(@JvmField val a: Annotation)
