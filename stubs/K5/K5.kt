// Stand-in for kotlin-reflect's member signatures (obfuscated K5)
package K5

object l_2 { fun c(name: String, desc: String) = "$name#$desc" }
