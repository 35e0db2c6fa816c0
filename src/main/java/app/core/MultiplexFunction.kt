/*
 * Runs one of many unrelated one-argument callbacks from a single class: each instance holds one
 * captured object and an integer kind, and invoke switches on kind to cast both the argument and
 * the captured object to the types that branch expects, so a mismatched pair fails with
 * ClassCastException only when invoked. Several kinds forward to helper methods that switch on
 * kind again, so a kind routed to a helper must match a branch there or it falls into that
 * helper's else branch. Kinds that take a nullable Throwable return Unit, while the others return
 * a Boolean, a String or a computed value.
 */
package app.core

import android.os.Build
import android.view.Choreographer
import android.view.View
import androidx.core.view.ViewCompat
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

// Bodies of several merged lambdas; [kind] selects the one that runs.
class MultiplexFunction(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Kind 18 accepts only descriptors whose i() is DECLARATION and whose key from p7.e_2.g is
   * present in N6.d_2.j. Every other kind, 21 included, ignores the argument and tests the
   * captured R6.T_2 against W6.Q_2.j instead.
   */
  fun matchesDescriptor(descriptor: O6.d_2): Boolean {
    return when (kind) {
      18 -> {
        if (descriptor.i() == O6.c_2.DECLARATION) {
          // The cast requires a declaration's l_4() to be an O6.g_2.
          val classDescriptor = descriptor.l_4() as O6.g_2
          N6.d_2.j.containsKey(p7.e_2.g(classDescriptor))
        } else {
          false
        }
      }

      else -> W6.Q_2.j.containsKey(C3.e0_2.b(captured as R6.T_2))
    }
  }

  // Renders an element, showing a self reference by a placeholder instead of recursing.
  fun describeElement(element: Any?): String {
    // Comparison is by reference, so an element that is merely equal to the captured object still
    // renders through toString. A null element renders as "null". Kinds 0 and 1 differ only in the
    // cast, and any other kind, such as 16, expects an AbstractCollection.
    return when (kind) {
      0 -> if (element !== captured as O.t_2) element.toString() else "(this)"
      1 -> if (element !== captured as O.D_2) element.toString() else "(this)"
      else -> if (element === captured as AbstractCollection<*>) "(this Collection)" else element.toString()
    }
  }

  /**
   * Kind 14 copies the captured InputStream into the target with the default buffer size and
   * closes neither stream. Any other kind, such as 15, writes a captured byte array in one call.
   */
  fun writeTo(stream: OutputStream) {
    when (kind) {
      14 -> (captured as InputStream).copyTo(stream, DEFAULT_BUFFER_SIZE)
      else -> stream.write(captured as ByteArray)
    }
  }

  fun onCompletion(cause: Throwable?) {
    when (kind) {
      // Kind 2 unregisters the captured frame callback from the Choreographer held in Q.G_2.b.
      2 -> Q.G_2.b.removeFrameCallback(captured as Choreographer.FrameCallback)

      3 -> {
        // Kind 3 builds one cancellation carrying the original cause. It is used to cancel a
        // running job or, when there is none, stored in e.
        val cancellation = kotlinx.coroutines.CancellationException("Recomposer effect job completed", cause)
        val recomposer = captured as Q.v0_2
        // The state change, the job cancellation and the field writes all happen under lock c, so
        // other holders of that lock see them together.
        synchronized(recomposer.c) {
          val job = recomposer.d
          // With a job present, the state only reaches ShuttingDown here, and further work is left
          // to the Q.i_2 handler registered on that job. Without a job, the state goes straight to
          // ShutDown.
          if (job != null) {
            recomposer.r.l(Q.p0_2.ShuttingDown)
            job.cancel(cancellation)
            recomposer.p = null
            job.invokeOnCompletion(Q.i_2(1, recomposer, cause))
          } else {
            recomposer.e = cancellation
            recomposer.r.l(Q.p0_2.ShutDown)
          }
        }
      }

      // Kind 5 cancels the captured Future without interrupting a thread that is running it.
      5 -> (captured as Future<*>).cancel(false)

      6 -> {
        // Kind 6 reports a failure to g as an E0.f0_2 wrapping the cause. It then closes the
        // resource whether or not the job failed.
        if (cause != null) {
          (captured as E0.V_2).g.q(E0.f0_2(cause))
        }
        val holder = captured as E0.V_2
        // Closes the resource only if it was ever created.
        if (holder.i.isInitialized()) {
          holder.i.value.close()
        }
      }

      // Kind 8 releases the captured mutex with no owner token. Mutex.unlock throws
      // IllegalStateException if the mutex is not locked.
      8 -> (captured as Mutex).unlock(null)

      10 -> {
        val owner = captured as a1.j_2
        // Kind 10 resets Y to b and clears A0 together under lock X.
        synchronized(owner.X) {
          owner.Y = owner.b
          owner.A0 = null
        }
      }

      // Kind 11 cancels the captured job with no cause, whatever the completion cause was.
      11 -> (captured as Job).cancel(null)

      else -> {
        // The remaining kinds (12 in invoke) mirror the outcome into the captured future a. Normal
        // completion only requires that a is already done, and require throws
        // IllegalArgumentException otherwise. A cancellation cancels a with interruption.
        if (cause == null) {
          require((captured as S1.n_2).a.isDone())
        } else if (cause is CancellationException) {
          (captured as S1.n_2).a.cancel(true)
        } else {
          val future = (captured as S1.n_2).a
          // Other failures hand over the wrapped cause when there is one. For example, an
          // exception wrapping an IOException passes the IOException to k, and an exception with
          // no cause is passed as it is.
          future.k(cause.cause ?: cause)
        }
      }
    }
  }

  /**
   * Any kind not listed here, meaning below 0 or above 28, runs the final branch, which expects an
   * f7.E_2 argument and a captured f7.g_2.
   */
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0, 1 -> describeElement(p1)

      2, 3 -> {
        onCompletion(p1 as Throwable?)
        Unit
      }

      4 -> {
        (captured as Q.D_2).c(p1)
        Unit
      }

      5, 6 -> {
        onCompletion(p1 as Throwable?)
        Unit
      }

      // Kind 7 keeps a map entry only if the transition name of its View value is in the captured
      // collection. A View without a transition name gives null, which matches only if the
      // collection holds null.
      7 -> {
        val entry = p1 as Map.Entry<*, *>
        val views = captured as Collection<*>
        val value = entry.value as View
        ViewCompat.getTransitionName(value) in views
      }

      8 -> {
        onCompletion(p1 as Throwable?)
        Unit
      }

      9 -> {
        val state = p1 as Q0.e_2
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
          Collections.unmodifiableMap((state as Q0.g_2).a).toMap()
          captured!!
          throw NullPointerException()
        }
        // On API level S and later, the argument is returned unchanged.
        state
      }

      10, 11, 12 -> {
        onCompletion(p1 as Throwable?)
        Unit
      }

      13 -> {
        // Kind 13 reports success only for a non-null value of exactly 0. A null value or any
        // other number reports false.
        val code = p1 as Int?
        (captured as W5.o_2).success(code != null && code == 0)
        Unit
      }

      14, 15 -> {
        writeTo(p1 as OutputStream)
        Unit
      }

      16 -> describeElement(p1)

      // Kind 17 renders an entry as key=value and replaces either side with "(this Map)" when it
      // is the captured map itself, compared by reference. For example, key "a" whose value is the
      // map gives "a=(this Map)".
      17 -> {
        val entry = p1 as Map.Entry<*, *>
        val map = captured as AbstractMap<*, *>
        val key = entry.key
        val value = entry.value
        StringBuilder()
          .append(if (key === map) "(this Map)" else key.toString())
          .append('=')
          .append(if (value !== map) value.toString() else "(this Map)")
          .toString()
      }

      // Kinds 18 and 21 share matchesDescriptor, which branches on kind a second time.
      18 -> matchesDescriptor(p1 as O6.d_2)

      19 -> {
        val module = p1 as O6.D_2
        module.k().g((captured as L6.k_2).u(), D7.v0_2.INVARIANT)
      }

      // Keeps non-synthetic methods, except an enum's generated values() and valueOf(String).
      20 -> {
        val method = p1 as Method
        if (method.isSynthetic) {
          false
        } else if ((captured as U6.q_2).a.isEnum) {
          val name = method.name
          // For enums, values() is dropped only in its no-argument form, and valueOf only with
          // exactly one String parameter. Overloads such as values(int) are kept.
          if (name == "values") {
            method.parameterTypes.isNotEmpty()
          } else {
            !(name == "valueOf" && Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java)))
          }
        } else {
          true
        }
      }

      21 -> matchesDescriptor(p1 as O6.d_2)

      // Looks up the value registered for the package itself or its parent, preferring the nearest one.
      22 -> {
        val packageName = p1 as m7.c_2
        val values = (captured as W6.G_2).b
        // An entry matches if its key equals the package, or equals e() unless d() is true. The
        // match with the shortest C3.j0_2.s(key, package).b() wins, ties go to the first entry in
        // iteration order, and no match gives null.
        values
          .filter { (key, _) -> packageName == key || (if (packageName.d()) null else packageName.e()) == key }
          .takeIf { it.isNotEmpty() }
          ?.minByOrNull { C3.j0_2.s(it.key, packageName).b().length }
          ?.value
      }

      23 -> {
        val annotation = p1 as d7.a_2
        val context = captured as Z6.c_2
        X6.c_2.b(context.a, annotation, context.c)
      }

      24 -> {
        val typeParameter = p1 as U6.E_2
        val resolver = captured as Z6.e_2
        // Kind 24 returns null for a type parameter that is absent from d. Otherwise it passes c
        // plus the stored index, so c 3 and index 2 give 5.
        val index = resolver.d.get(typeParameter) ?: return null
        val outer = resolver.a
        val child = C.i_2(outer.a, resolver, outer.c)
        val owner = resolver.b
        val annotated = C3.m0_2.d(child, owner.getAnnotations())
        a7.K_2(annotated, typeParameter, resolver.c + index, owner)
      }

      // Drops interface members that redeclare Object's toString, hashCode or equals.
      25 -> {
        val member = p1 as U6.z_2
        // The captured predicate b runs first, and a member it rejects is dropped before the
        // Object-method check.
        if (!((captured as a7.a_2).b.invoke(member) as Boolean)) {
          return false
        }
        val declaringClass = (member.c() as Method).declaringClass
        if (declaringClass.isInterface) {
          // toString and hashCode count only with no parameters, and equals only with one
          // parameter whose classifier is named java.lang.Object. So an interface's equals(String)
          // is kept, and members declared on classes skip this check.
          val isObjectMethod = when (member.d().b()) {
            "toString" -> (member.g() as ArrayList<*>).isEmpty()
            "hashCode" -> (member.g() as ArrayList<*>).isEmpty()
            "equals" -> {
              val parameterType = (member.g().singleOrNull() as U6.F_2?)?.a as? d7.i_2
              val classifier = (parameterType as U6.s_2?)?.b
              classifier is d7.g_2 && (classifier as U6.q_2).d().b() == "java.lang.Object"
            }
            else -> false
          }
          if (isObjectMethod) {
            return false
          }
        }
        true
      }

      26 -> {
        // Kind 26 only type-checks the argument. It builds a new a7.o_2 from the captured scope
        // and passes whether A0 is set.
        p1 as E7.i_2
        val scope = captured as a7.i_2
        a7.o_2(scope.B0, scope, scope.Z, scope.A0 != null, scope.I0)
      }

      27 -> {
        val function = p1 as e7.o_2
        // Kind 27 calls b on the argument with the slash-separated name java/util/Spliterator and
        // two e7.i_2.b entries.
        val signature = "java/util/" + "Spliterator"
        function.b(signature, arrayOf<e7.c_2>(e7.i_2.b, e7.i_2.b))
        Unit
      }

      28 -> {
        // Kind 28 takes the element at the captured parameter's index f from the callable's r0()
        // and returns its type.
        val callable: O6.b_2 = p1 as O6.d_2
        val parameter = captured as R6.b0_2
        (callable.r0().get(parameter.f) as R6.c0_2).getType()
      }

      // Collects the annotations of a class's methods, constructors and fields by reflection.
      else -> {
        val kotlinClass = p1 as f7.E_2
        val loader = captured as f7.g_2
        // Both maps are handed to the visitor and to the result, while extraEntries reaches f7.a_2
        // empty.
        val memberAnnotations = HashMap<Any?, Any?>()
        val memberConstants = HashMap<Any?, Any?>()
        val extraEntries = HashMap<Any?, Any?>()
        val visitor = f7.e_2(loader, memberAnnotations, memberConstants)
        val klass = (kotlinClass as T6.c_2).a

        for (method in klass.declaredMethods) {
          val name = m7.g_2.e(method.name)
          // The descriptor has the form (parameters)return and is built by concatenating U6.d_2.b
          // for each type in declaration order.
          val descriptor = StringBuilder("(")
          for (parameterType in method.parameterTypes) {
            descriptor.append(U6.d_2.b(parameterType))
          }
          descriptor.append(")")
          descriptor.append(U6.d_2.b(method.returnType))
          val methodVisitor = visitor.a(name, descriptor.toString())
          for (annotation in method.declaredAnnotations) {
            val annotationClass = annotation.annotationClass.java
            val result = methodVisitor.c.a.r(U6.d_2.a(annotationClass), T6.a_2(annotation), methodVisitor.b)
            if (result != null) {
              C3.N0_2.d(result, annotation, annotationClass)
            }
          }
          val parameterAnnotations = method.parameterAnnotations
          for (index in parameterAnnotations.indices) {
            for (annotation in parameterAnnotations[index]) {
              val annotationClass = annotation.annotationClass.java
              val result = methodVisitor.c(index, U6.d_2.a(annotationClass), T6.a_2(annotation))
              if (result != null) {
                C3.N0_2.d(result, annotation, annotationClass)
              }
            }
          }
          // a() is called once per method, after that method's own annotations and its parameter
          // annotations have been passed on.
          methodVisitor.a()
        }

        for (constructor in klass.declaredConstructors) {
          // Every constructor uses the shared name m7.i_2.e, and its descriptor always ends in V.
          val name = m7.i_2.e
          val descriptor = StringBuilder("(")
          for (parameterType in constructor.parameterTypes) {
            descriptor.append(U6.d_2.b(parameterType))
          }
          descriptor.append(")V")
          val constructorVisitor = visitor.a(name, descriptor.toString())
          for (annotation in constructor.declaredAnnotations) {
            val annotationClass = annotation.annotationClass.java
            val result = constructorVisitor.c.a.r(U6.d_2.a(annotationClass), T6.a_2(annotation), constructorVisitor.b)
            if (result != null) {
              C3.N0_2.d(result, annotation, annotationClass)
            }
          }
          val parameterAnnotations = constructor.parameterAnnotations
          if (parameterAnnotations.isNotEmpty()) {
            // Annotations may cover only the trailing parameters.
            val offset = constructor.parameterTypes.size - parameterAnnotations.size
            // For example, 3 parameter types with 2 annotation arrays give offset 1, so annotation
            // array 0 is reported for parameter 1.
            for (index in parameterAnnotations.indices) {
              for (annotation in parameterAnnotations[index]) {
                val annotationClass = annotation.annotationClass.java
                val result = constructorVisitor.c(index + offset, U6.d_2.a(annotationClass), T6.a_2(annotation))
                if (result != null) {
                  C3.N0_2.d(result, annotation, annotationClass)
                }
              }
            }
          }
          constructorVisitor.a()
        }

        for (field in klass.declaredFields) {
          val name = m7.g_2.e(field.name)
          val desc = U6.d_2.b(field.type)
          // Fields are keyed by K5.l_2.c of the name's b() and the type descriptor. An entry is
          // stored in visitor.b only when fieldAnnotations is non-empty after the loop, so fields
          // with no annotations leave no entry.
          val signature = K5.l_2.c(name.b(), desc)
          val fieldAnnotations = ArrayList<Any?>()
          for (annotation in field.declaredAnnotations) {
            val annotationClass = annotation.annotationClass.java
            val result = visitor.a.r(U6.d_2.a(annotationClass), T6.a_2(annotation), fieldAnnotations)
            if (result != null) {
              C3.N0_2.d(result, annotation, annotationClass)
            }
          }
          if (fieldAnnotations.isNotEmpty()) {
            visitor.b.put(signature, fieldAnnotations)
          }
        }

        f7.a_2(memberAnnotations, memberConstants, extraEntries)
      }
    }
  }
}
