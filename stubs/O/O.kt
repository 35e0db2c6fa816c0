// Stand-in for two self-rendering containers of an outside library (obfuscated O)
package O

open class t_2

open class D_2
