/*
 * Static helpers with no shared state. They render JVM-style signatures for function declarations
 * and build type substitutions. They strip nullability from types, including intersection types,
 * and look up reflected backing fields and Java methods. They also create lazy storage, pack a
 * nullable Boolean into a byte, and decode multi-byte UTF-8 sequences into UTF-16 chars.
 * renderSignature feeds buildJvmName, which qualifies the result with the declaring class.
 * makeNotNullable and approximateIntersection call each other to remove nullability from
 * intersection members. The three UTF-8 decoders share isInvalidContinuation and throw r0_2 on
 * malformed input.
 */
package barcode;

import builtins.BuiltInNames;
import builtins.BuiltInTypes;
import calls.MemberCaller;
import collections.CollectionUtils;
import collections.IterableHelpers;
import collections.ListUtils;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;
import descriptorimpl.ClassDeclImpl;
import descriptorimpl.FunctionDeclImpl;
import descriptorimpl.NamedDeclImpl;
import descriptorimpl.ParameterImpl;
import descriptorimpl.ReceiverParameterImpl;
import descriptors.CallableDecl;
import descriptors.ClassDecl;
import descriptors.ConstructorDecl;
import descriptors.Declaration;
import descriptors.FunctionDecl;
import descriptors.GetterDecl;
import descriptors.ParameterDecl;
import descriptors.PropertyDecl;
import descriptors.TypeParameterDecl;
import functions.Producer;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import jvmtypes.JvmTypeFactory;
import lazy.LazyMode;
import lazy.LazyState;
import lazy.LazyValue;
import lazy.SafePublicationLazy;
import lazy.SynchronizedLazy;
import lazy.UnsafeLazy;
import reflection.FunctionRef;
import reflection.PropertyRef;
import reflectimpl.CallableImpl;
import reflectimpl.PropertyImpl;
import reflectimpl.ReflectLookup;
import resolve.ResolveChecks;
import typechecking.NullabilityHelper;
import typemapping.TypeMappingConfig;
import types.AbbreviatedTypeRef;
import types.IntersectionConstructor;
import types.SimpleTypeRef;
import types.Substitution;
import types.TypeChecks;
import types.TypeConstructorRef;
import types.TypeRef;
import types.UnwrappedTypeRef;

public abstract class DescriptorHelpers {

    /**
     * The signature is built as the optional name, then "(", the mapped receiver type if any, each
     * parameter's mapped type in order, ")", and the optional return type. Flag bit 0x1 adds the
     * return type and bit 0x2 adds the name, so buildJvmName's 3 gives both and 0 gives only the
     * bracketed types. Example: a non-null unit-returning method foo with one parameter, rendered
     * with 3, gives foo, "(", that parameter's mapped type, then ")V".
     */
    public static String renderSignature(FunctionDecl descriptor, int flags) {
        boolean includeReturnType = (flags & 0x1) != 0;
        boolean includeName = (flags & 0x2) != 0;

        NullChecks.checkNotNullParameter(descriptor, "<this>");

        StringBuilder sb = new StringBuilder();
        if (includeName) {
            // Constructors get the fixed name <init>. Any other descriptor is cast to
            // NamedDeclImpl, so a non-constructor of another type fails at this cast.
            String name = descriptor instanceof ConstructorDecl ? "<init>" :
                    ((NamedDeclImpl) descriptor).getName().asString();
            NullChecks.checkNotNullExpressionValue(name, "name.asString()");
            sb.append(name);
        }
        sb.append("(");

        // When a receiver is present, its type is emitted as the first parameter type, ahead of
        // the declared parameters.
        ReceiverParameterImpl receiver = descriptor.getReceiverParameter();
        TypeMappingConfig mapper = TypeMappingConfig.INSTANCE;
        if (receiver != null) {
            TypeRef receiverType = receiver.getType();
            NullChecks.checkNotNullExpressionValue(receiverType, "it.type");
            sb.append(TypeSignatures.mapType(receiverType, JvmTypeFactory.INSTANCE, mapper));
        }

        for (ParameterDecl param : descriptor.getParameters()) {
            TypeRef paramType = ((ParameterImpl) param).getType();
            NullChecks.checkNotNullExpressionValue(paramType, "parameter.type");
            sb.append(TypeSignatures.mapType(paramType, JvmTypeFactory.INSTANCE, mapper));
        }
        sb.append(")");

        // Constructors always end in V. For other descriptors the return type is required non-null
        // and then mapped, with the unit built-in handled separately below.
        if (includeReturnType) {
            if (descriptor instanceof ConstructorDecl) {
                sb.append("V");
            } else {
                TypeRef returnType = descriptor.getReturnType();
                NullChecks.checkNotNull(returnType);
                // Only the unit built-in is special-cased; every other return type goes straight
                // to mapType.
                if (BuiltInTypes.isType(returnType, BuiltInNames.unit)) {
                    // A non-null unit return maps to void, except for getters
                    if (!TypeChecks.isNullable(returnType) && !(descriptor instanceof GetterDecl)) {
                        sb.append("V");
                    } else {
                        sb.append(TypeSignatures.mapType(returnType, JvmTypeFactory.INSTANCE, mapper));
                    }
                } else {
                    sb.append(TypeSignatures.mapType(returnType, JvmTypeFactory.INSTANCE, mapper));
                }
            }
        }

        String result = sb.toString();
        NullChecks.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    /**
     * Returns the declaring class's qualified form of the full signature (name plus return type,
     * flags 3). It returns null when ResolveChecks reports no JVM name, when the container is not
     * a ClassDecl, when that class's name is special, or when the original declaration is not a
     * FunctionDeclImpl.
     */
    public static final String buildJvmName(CallableDecl declaration) {
        NullChecks.checkNotNullParameter(declaration, "<this>");
        if (ResolveChecks.hasNoJvmName(declaration)) {
            return null;
        }
        Declaration container = declaration.getContainer();
        ClassDecl declaringClass = null;
        if (container instanceof ClassDecl) {
            declaringClass = (ClassDecl) container;
        }
        if (declaringClass == null || declaringClass.getName().special) {
            return null;
        }

        // The signature is rendered from getOriginal(), not from declaration itself.
        CallableDecl original = declaration.getOriginal();
        FunctionDeclImpl function = null;
        if (original instanceof FunctionDeclImpl) {
            function = (FunctionDeclImpl) original;
        }
        if (function == null) {
            return null;
        }
        return ScopeNames.qualifiedSignature(declaringClass, renderSignature(function, 3));
    }

    /**
     * Maps each of from's type-parameter constructors to the default type of to's type parameter
     * at the same index, wrapped as a projection, and returns a Substitution over that map.
     * Pairing is purely positional, so the two classes' type parameters must line up by index.
     * Only to is null-checked up front; from is dereferenced directly.
     */
    public static final Substitution createSubstitutor(ClassDecl from, ClassDeclImpl to) {
        NullChecks.checkNotNullParameter(to, "to");

        List<TypeParameterDecl> fromTypeParams = from.getDeclaredTypeParameters();
        NullChecks.checkNotNullExpressionValue(fromTypeParams, "from.declaredTypeParameters");
        List fromTypes = new ArrayList<>(IterableHelpers.sizeOrDefault(fromTypeParams));
        for (TypeParameterDecl param : fromTypeParams) {
            fromTypes.add(param.getTypeConstructor());
        }

        List<TypeParameterDecl> toTypeParams = to.getDeclaredTypeParameters();
        NullChecks.checkNotNullExpressionValue(toTypeParams, "to.declaredTypeParameters");
        List toTypes = new ArrayList<>(IterableHelpers.sizeOrDefault(toTypeParams));
        for (TypeParameterDecl param : toTypeParams) {
            SimpleTypeRef defaultType = param.getDefaultType();
            NullChecks.checkNotNullExpressionValue(defaultType, "it.defaultType");
            toTypes.add(TypeSignatures.asTypeProjection(defaultType));
        }

        Map map = ListUtils.toMap(CollectionUtils.zip(fromTypes, toTypes));
        return new Substitution(map, false);
    }

    /**
     * Resolves the reflected property to its PropertyImpl and returns the value held in its
     * backingField. It returns null when the property does not resolve to a PropertyImpl.
     */
    public static final Field getBackingField(PropertyRef property) {
        NullChecks.checkNotNullParameter(property, "<this>");
        PropertyImpl propertyImpl = ReflectLookup.asPropertyImpl(property);
        if (propertyImpl != null) {
            return propertyImpl.backingField.getValue();
        }
        return null;
    }

    /**
     * Follows the callable's caller to its reflected Member and returns that member only when it
     * is a Method. A Constructor or Field member, a missing caller, or a callable that does not
     * resolve all give null.
     */
    public static final Method getJavaMethod(FunctionRef function) {
        NullChecks.checkNotNullParameter(function, "<this>");
        CallableImpl callable = ReflectLookup.asCallableImpl(function);
        Member member = null;
        if (callable != null) {
            MemberCaller caller = callable.getCaller();
            if (caller != null) {
                member = caller.getMember();
            }
        }
        return (Method) (member instanceof Method ? member : null);
    }

    public static final boolean hasNoSetter(PropertyDecl property) {
        NullChecks.checkNotNullParameter(property, "<this>");
        return property.getSetter() == null;
    }

    /**
     * Storage is chosen by mode.ordinal(): 0 gives SynchronizedLazy, 1 SafePublicationLazy and 2
     * UnsafeLazy, so reordering the LazyMode constants changes which storage each mode gets. The
     * last two start with value set to LazyState.UNINITIALIZED and the initializer stored.
     * initializer is not null-checked here, unlike in createLazy.
     */
    public static LazyValue createStorage(LazyMode mode, Producer initializer) {
        NullChecks.checkNotNullParameter(mode, "mode");
        LazyValue storage;
        switch (mode.ordinal()) {
            case 0:
                storage = new SynchronizedLazy(initializer);
                break;
            case 1: {
                SafePublicationLazy publication = new SafePublicationLazy();
                publication.initializer = initializer;
                publication.value = LazyState.UNINITIALIZED;
                storage = publication;
                break;
            }
            case 2: {
                UnsafeLazy unsafe = new UnsafeLazy();
                unsafe.initializer = initializer;
                unsafe.value = LazyState.UNINITIALIZED;
                storage = unsafe;
                break;
            }
            default:
                // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return storage;
    }

    /**
     * Shortcut for the synchronized storage, with the initializer required to be non-null.
     */
    public static SynchronizedLazy createLazy(Producer initializer) {
        NullChecks.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy(initializer);
    }

    /**
     * Tries three steps in order. First NullabilityHelper.tryMakeNotNull with force; if that gives
     * null, approximateIntersection rebuilds an intersection whose members are non-null. If type
     * is not an intersection with a nullable member, it falls back to withNullability(false).
     */
    public static final UnwrappedTypeRef makeNotNullable(UnwrappedTypeRef type, boolean force) {
        NullChecks.checkNotNullParameter(type, "<this>");
        UnwrappedTypeRef notNullable = NullabilityHelper.tryMakeNotNull(type, force);
        if (notNullable == null) {
            UnwrappedTypeRef approximated = approximateIntersection(type);
            if (approximated != null) {
                notNullable = approximated;
            } else {
                notNullable = type.withNullability(false);
            }
        }
        return notNullable;
    }

    /**
     * Returns null unless type's constructor is an IntersectionConstructor with at least one
     * nullable supertype. Otherwise each nullable supertype, and the alternative type, is made
     * non-null through makeNotNullable, and a new intersection is built and turned into a type.
     * Example: supertypes A? and B give an intersection of A and B, while supertypes A and B give
     * null because nothing changed. type itself is not null-checked.
     */
    public static final SimpleTypeRef approximateIntersection(TypeRef type) {
        TypeConstructorRef typeConstructor = type.getConstructor();
        IntersectionConstructor intersection = null;
        if (typeConstructor instanceof IntersectionConstructor) {
            intersection = (IntersectionConstructor) typeConstructor;
        }
        if (intersection == null) {
            return null;
        }

        Iterable<TypeRef> supertypes = intersection.supertypes;
        List<TypeRef> convertedSupertypes = new ArrayList<>(IterableHelpers.sizeOrDefault(supertypes));
        boolean hasApproximated = false;
        for (TypeRef superType : supertypes) {
            TypeRef modifiedType = superType;
            // makeNotNullable can call back into this method for a nested intersection, so
            // nullable members nested inside intersections are handled recursively.
            if (TypeChecks.isNullable(superType)) {
                modifiedType = makeNotNullable(superType.unwrap(), false);
                hasApproximated = true;
            }
            convertedSupertypes.add(modifiedType);
        }

        IntersectionConstructor approximatedIntersection = null;
        // The intersection is rebuilt only if some supertype changed. An unchanged intersection
        // returns null, so makeNotNullable falls back to withNullability.
        if (hasApproximated) {
            TypeRef supertypeType = intersection.alternative;
            if (supertypeType != null) {
                TypeRef nonNullableSuper = supertypeType;
                if (TypeChecks.isNullable(nonNullableSuper)) {
                    nonNullableSuper = makeNotNullable(nonNullableSuper.unwrap(), false);
                }
                supertypeType = nonNullableSuper;
            }
            // The LinkedHashSet keeps first-seen order and drops supertypes that compare equal
            // once nullability is gone, such as A? and A both becoming A.
            Set uniqueSupertypes = new LinkedHashSet(convertedSupertypes);
            IntersectionConstructor newIntersection = new IntersectionConstructor(uniqueSupertypes);
            newIntersection.alternative = supertypeType;
            approximatedIntersection = newIntersection;
        }
        if (approximatedIntersection == null) {
            return null;
        }
        return approximatedIntersection.createType();
    }

    /**
     * Returns type unchanged when ScopeNames.keepsUnabbreviated says so. Otherwise it wraps type
     * together with abbreviatedType in an AbbreviatedTypeRef.
     */
    public static final SimpleTypeRef withAbbreviation(SimpleTypeRef type, SimpleTypeRef abbreviatedType) {
        NullChecks.checkNotNullParameter(type, "<this>");
        NullChecks.checkNotNullParameter(abbreviatedType, "abbreviatedType");
        if (ScopeNames.keepsUnabbreviated(type)) {
            return type;
        }
        return new AbbreviatedTypeRef(type, abbreviatedType);
    }

    /**
     * Packs a nullable Boolean into one byte: true becomes 1, false 0 and null -1. byteToBoolean
     * reverses this mapping.
     */
    public static byte booleanToByte(Boolean b) {
        if (b != null) {
            return b ? (byte) 1 : 0;
        } else {
            return -1;
        }
    }

    /**
     * Decodes a four-byte UTF-8 sequence into a UTF-16 surrogate pair written at index and index +
     * 1, so outChars needs room for two chars there.
     */
    public static void decodeUtf8FourBytes(byte b1, byte b2, byte b3, byte b4, char[] outChars, int index) throws r0_2 {
        // The shifted sum rejects a second byte that would put the code point below U+10000 or
        // above U+10FFFF, and rejects lead bytes past F4. Lead F0 with second byte 8F gives (-113
        // + 112) + 0 = -1, whose shift by 30 is -1, so it throws. Second byte 90 gives 0 and
        // passes. Lead F4 with 90 gives 0x40000000, which shifts to 1 and throws.
        if (isInvalidContinuation(b2) || (b2 + 112) + (b1 << 28) >> 30 != 0 || isInvalidContinuation(b3) || isInvalidContinuation(b4)) {
            throw new r0_2("Protocol message had invalid UTF-8.");
        }
        // Takes 3 payload bits from the lead byte and 6 from each continuation byte. Example: F0
        // 9F 98 80 gives 0x1F600.
        int codePoint = ((b1 & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // 55232 is 0xD800 minus (0x10000 >>> 10), so one addition both subtracts 0x10000 and forms
        // the high surrogate. For 0x1F600, the top bits are 0x7D, giving 0xD83D. The low ten bits,
        // 0x200, plus 0xDC00 give 0xDE00.
        outChars[index] = (char) ((codePoint >>> 10) + 55232);
        outChars[index + 1] = (char) ((codePoint & 1023) + Character.MIN_LOW_SURROGATE);
    }

    /**
     * Any byte other than 0 or 1, including -1, maps to null.
     */
    public static Boolean byteToBoolean(byte b) {
        if (b == 0) {
            return Boolean.FALSE;
        }
        if (b == 1) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * Decodes a three-byte sequence into one char at index. Lead E0 (-32) with a second byte below
     * A0 is an overlong form. Lead ED (-19) with a second byte of A0 or more would encode a
     * surrogate. Both cases throw.
     */
    public static void decodeUtf8ThreeBytes(byte b1, byte b2, byte b3, char[] outChars, int index) throws r0_2 {
        if (isInvalidContinuation(b2) || (b1 == -32 && b2 < -96) || (b1 == -19 && b2 >= -96) || isInvalidContinuation(b3)) {
            throw new r0_2("Protocol message had invalid UTF-8.");
        }
        // Takes 4 bits from the lead byte and 6 from each continuation byte. Example: E2 82 AC
        // gives 0x20AC.
        outChars[index] = (char) ((b3 & 63) | ((b1 & 15) << 12) | ((b2 & 63) << 6));
    }

    /**
     * Decodes a two-byte sequence into one char. Signed leads below C2 (-62) are rejected, which
     * covers continuation bytes and the overlong leads C0 and C1. Example: C3 A9 gives 0xE9.
     */
    public static void decodeUtf8TwoBytes(byte b1, byte b2, char[] outChars, int index) throws r0_2 {
        if (b1 < -62 || isInvalidContinuation(b2)) {
            throw new r0_2("Protocol message had invalid UTF-8.");
        }
        outChars[index] = (char) ((b2 & 63) | ((b1 & 31) << 6));
    }

    /**
     * Signed values 0 to 127 are the single-byte ASCII range. Every byte of a multi-byte sequence
     * has its high bit set and so is negative.
     */
    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    /**
     * Continuation bytes 80 to BF are -128 to -65 as signed values, so any byte above -65 is not a
     * continuation byte.
     */
    public static boolean isInvalidContinuation(byte b) {
        return b > -65;
    }
}
