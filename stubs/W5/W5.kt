// Stand-in for a method channel's result callback (obfuscated W5)
package W5

interface o_2 { fun success(r: Any?) }
