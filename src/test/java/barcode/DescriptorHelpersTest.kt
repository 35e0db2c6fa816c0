/*
 * Tests DescriptorHelpers, aliased as D, against small hand-built descriptor, type and reflection
 * objects. It covers JVM signature rendering and naming, positional type substitution,
 * backing-field and Java-method lookups, lazy storage per LazyMode, nullability removal on
 * intersections, type abbreviations, and byte-boolean and UTF-8 decoding. Each test builds its own
 * inputs, so the only shared state is the field n, which getBackingField is expected to find by
 * reflection.
 */
package barcode

import barcode.DescriptorHelpers as D
import calls.MemberCaller
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2
import descriptorimpl.*
import lazy.*
import org.junit.Assert.*
import org.junit.Test
import reflectimpl.*
import reflection.*
import types.*

class DescriptorHelpersTest {
    private val n = 0

    // Builds a SimpleTypeRef from a slash-separated class name, and args become its type
    // arguments, so type("kotlin/Array", false, x) is Array<x>.
    private fun type(name: String, nullable: Boolean = false, vararg args: TypeRef) = SimpleTypeRef(ClassDeclImpl(name), nullable, *args)

    @Test fun renderSignatureAndJvmName() {
        val owner = ClassDeclImpl("kotlin/collections/List")
        val unit = type("kotlin/Unit")
        // f is an extension on String that returns Unit and takes an Int, an Int? and an
        // Array<IntArray?>.
        val f = FunctionDeclImpl("f", owner).initialize(ReceiverParameterImpl(type("kotlin/String")), unit,
            ParameterImpl(type("kotlin/Int"), false), ParameterImpl(type("kotlin/Int", true), false),
            ParameterImpl(type("kotlin/Array", false, type("kotlin/IntArray", true)), false))
        val params = "(Ljava/lang/String;ILjava/lang/Integer;[[I)"
        // Mode 0 renders only the parameters, 1 adds the return type (Unit as V), 2 prefixes the
        // name without a return, and 3 gives name, parameters and return.
        assertEquals(params, D.renderSignature(f, 0))
        assertEquals(params + "V", D.renderSignature(f, 1))
        assertEquals("f$params", D.renderSignature(f, 2))
        // The owner kotlin/collections/List is mapped to java/util/List and joined with a dot to
        // the name and the mode-1 signature.
        assertEquals("java/util/List.f${params}V", D.buildJvmName(f))
        // A non-null Int element of an Array still boxes to [Ljava/lang/Integer;, since a generic
        // array holds objects.
        assertEquals("sum([Ljava/lang/Integer;)I", D.renderSignature(FunctionDeclImpl("sum", owner).initialize(null, type("kotlin/Int"),
            ParameterImpl(type("kotlin/Array", false, type("kotlin/Int")), false)), 3))
        // A nullable Unit and a getter's Unit stay Unit; constructors are <init> returning V.
        assertEquals("f()Lkotlin/Unit;", D.renderSignature(f.initialize(null, type("kotlin/Unit", true)), 3))
        assertEquals("<get-x>()Lkotlin/Unit;", D.renderSignature(GetterDeclImpl("x", owner).initialize(null, unit), 3))
        // A constructor has no receiver and no return type, so only its Char parameter appears, as
        // C.
        val ctor = ConstructorDeclImpl(owner).initialize(null, null, ParameterImpl(type("kotlin/Char"), false))
        assertEquals("<init>(C)V", D.renderSignature(ctor, 3))
        // buildJvmName is expected to give null for a constructor, for a function without an
        // owner, and for an owner whose name contains <anonymous>.
        assertNull(D.buildJvmName(ctor))
        assertNull(D.buildJvmName(FunctionDeclImpl("g", null)))
        assertNull(D.buildJvmName(FunctionDeclImpl("g", ClassDeclImpl("a/<anonymous>"))))
    }

    @Test fun createSubstitutorPairsByPosition() {
        val (a, b, x, y) = List(4) { TypeParameterImpl() }
        // Type parameters pair by position, a with x and b with y, each mapped to the target's
        // default type. x is not a parameter of A, so it maps to null.
        val s = D.createSubstitutor(ClassDeclImpl("a/A", a, b), ClassDeclImpl("a/B", x, y))
        assertEquals(listOf(x.defaultType, y.defaultType, null), listOf(s.get(a), s.get(b), s.get(x)))
    }

    @Test fun reflectionLookups() {
        // A name with no declared field, or a PropertyRef that is not a PropertyImpl, gives null
        // instead of throwing.
        assertEquals(javaClass.getDeclaredField("n"), D.getBackingField(PropertyImpl(javaClass, "n")))
        assertNull(D.getBackingField(PropertyImpl(javaClass, "none")))
        assertNull(D.getBackingField(object : PropertyRef {}))
        // getJavaMethod returns the Method behind a MemberCaller. It gives null when the caller
        // wraps a constructor, when the caller is null, or when the callable is not a
        // CallableImpl.
        javaClass.getMethod("toString").let { assertEquals(it, D.getJavaMethod(CallableImpl(MemberCaller(it)))) }
        assertNull(D.getJavaMethod(CallableImpl(MemberCaller(javaClass.getConstructor()))))
        assertNull(D.getJavaMethod(CallableImpl(null)))
        assertNull(D.getJavaMethod(object : FunctionRef {}))
        // hasNoSetter is true only when the declaration's setter is null.
        assertTrue(D.hasNoSetter(PropertyDeclImpl(null)))
        assertFalse(D.hasNoSetter(PropertyDeclImpl(FunctionDeclImpl("<set-x>", null))))
    }

    @Test fun lazyStoragesComputeOnceOnFirstRead() {
        // The list follows LazyMode's declaration order because mode.ordinal indexes it, so
        // reordering either one breaks the check.
        val kinds = listOf(SynchronizedLazy::class.java, SafePublicationLazy::class.java, UnsafeLazy::class.java)
        for (mode in LazyMode.values()) {
            var runs = 0
            val lazy = D.createStorage(mode) { ++runs }
            // The initializer must not run when the storage is created.
            assertTrue(kinds[mode.ordinal].isInstance(lazy) && runs == 0)
            // The list is built left to right: two reads of value, then runs, which must still be
            // 1.
            assertEquals(listOf(1, 1, 1), listOf(lazy.value, lazy.value, runs))
        }
    }

    @Test fun notNullableIntersectionsAndAbbreviations() {
        val a = type("a/A")
        val b = type("a/B")
        assertEquals(a, D.makeNotNullable(a.withNullability(true), false))
        // Members that become equal collapse, first-seen order kept; the alternative loses nullability too.
        val i = IntersectionConstructor(listOf(a.withNullability(true), b, a)).apply { alternative = b.withNullability(true) }
        // Once nullability is dropped, the nullable a and the plain a become equal, so the three
        // members reduce to [a, b].
        val r = D.makeNotNullable(i.createType(), false).constructor as IntersectionConstructor
        assertEquals(listOf(a, b), r.supertypes.toList())
        assertEquals(b, r.alternative)
        // approximateIntersection is expected to give null both for this two-member intersection
        // and for a plain type.
        assertNull(D.approximateIntersection(IntersectionConstructor(listOf(a, b)).createType()))
        assertNull(D.approximateIntersection(a))
        // withAbbreviation wraps a in an AbbreviatedTypeRef that carries b. An error type named
        // a/<error> comes back as the same instance.
        assertEquals(b, (D.withAbbreviation(a, b) as AbbreviatedTypeRef).abbreviation)
        type("a/<error>").let { assertSame(it, D.withAbbreviation(it, b)) }
    }

    @Test fun byteBooleansAndUtf8() {
        // true maps to 1, false to 0 and null to -1. Any other byte, such as 2, also decodes to
        // null.
        assertEquals(listOf<Byte>(1, 0, -1), listOf(true, false, null).map { D.booleanToByte(it) })
        assertEquals(listOf(true, false, null, null), listOf<Byte>(1, 0, -1, 2).map { D.byteToBoolean(it) })
        val out = CharArray(2)
        fun decode(hex: String): String {
            // Hex pairs are parsed as 0..255 and then narrowed to bytes, so C3 = 195 reaches the
            // decoders as -61.
            val b = hex.chunked(2).map { it.toInt(16).toByte() }
            when (b.size) {
                2 -> D.decodeUtf8TwoBytes(b[0], b[1], out, 0)
                3 -> D.decodeUtf8ThreeBytes(b[0], b[1], b[2], out, 0)
                else -> D.decodeUtf8FourBytes(b[0], b[1], b[2], b[3], out, 0)
            }
            // out is shared by all calls. One-char results are read from out[0] only, while the
            // four-byte case fills both slots with a surrogate pair.
            return String(out)
        }
        // C3 A9 decodes as ((0xC3 & 0x1F) << 6) | (0xA9 & 0x3F) = 0xC0 | 0x29 = 0xE9.
        assertEquals('\u00e9', decode("C3A9")[0])
        // E2 82 AC gives (0x2 << 12) | (0x02 << 6) | 0x2C = 0x20AC.
        assertEquals('\u20ac', decode("E282AC")[0])
        // F0 9F 98 80 gives 0x1F600. Minus 0x10000 that is 0xF600, whose top ten bits give 0xD800
        // + 0x3D and whose low ten bits give 0xDC00 + 0x200.
        assertEquals("\uD83D\uDE00", decode("F09F9880"))
        // Overlong, surrogate, above U+10FFFF, bad continuation.
        for (bad in "C181 E09F80 EDA080 F08F8080 F4908080 C341 E282C0".split(" ")) {
            // The input doubles as the assertion message, so a failure names it. C1 81, for
            // example, would give 0x41, which fits in one byte, so the two-byte form is overlong.
            assertThrows(bad, r0_2::class.java) { decode(bad) }
        }
    }
}
