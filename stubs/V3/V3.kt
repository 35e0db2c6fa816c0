// Stand-in for a future type (obfuscated V3)
package V3

typealias k_2 = java.util.concurrent.Future<*>
