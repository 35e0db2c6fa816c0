// Stand-in for kotlin-reflect's Java class type (obfuscated E7)
package E7

class i_2
