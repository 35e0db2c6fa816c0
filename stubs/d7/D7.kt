// Stand-in for kotlin-reflect's Java model interfaces (obfuscated d7)
package d7

interface a_2

interface g_2

interface i_2
