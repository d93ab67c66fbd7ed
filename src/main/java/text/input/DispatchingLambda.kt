/*
 * Packs many unrelated zero-argument actions into one function class. The index fixed at
 * construction picks the action, and arg is cast to whatever type that action needs, so a
 * mismatched pair fails with ClassCastException only when invoked. invoke is the entry point: for
 * some indices it computes the result itself, and for others it calls evaluateCondition, runAction
 * or produceString. Those helpers switch on the same index again and handle only the indices
 * invoke sends them. Indices outside 0 to 17 fall into the final descriptor branch.
 */
package text.input

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import arrays.ArrayHelpers
import callbacks.IndexedCallback
import com.reactnativestripesdk.StripeSdkModule
import config.JsonConfig
import contexts.ContextProvider
import descriptors.BuiltDescriptor
import descriptors.Descriptor
import descriptors.DescriptorKind
import descriptors.ScopedDescriptor
import java.math.BigInteger
import kotlin.jvm.internal.Lambda
import listeners.ListenerGroup
import model.Payload
import navigation.NavController
import navigation.NavInflater
import navigation.NavStateHolder
import popup.PopupLayout
import serialization.BaseClassSerializer
import share.ContextHolder
import util.CommonFunctions
import version.Version
import viewinterop.InteropViewHolder
import viewmodel.ViewModelLookup

/**
 * A no-argument function whose behaviour is chosen by [index] and which works on [arg].
 */
class DispatchingLambda(
    @JvmField val index: Int,
    @JvmField val arg: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Serves indices 0 and 3 only: index 0 takes the counter branch, and index 3, like any other
     * index, takes the popup branch.
     */
    fun evaluateCondition(): Boolean {
        var result = false
        when (index) {
            0 -> {
                val adapterWithRefCount = arg as AdapterWithRefCount
                // The decremented count is stored before the checks, so a count already at 0 is
                // left at -1 when the exception is thrown; e.g. 1 becomes 0 and returns true,
                // while 2 becomes 1 and returns false.
                val decremented = adapterWithRefCount.refCount.intValue() - 1
                val refCount = adapterWithRefCount.refCount
                refCount.setIntValue(decremented)
                if (refCount.intValue() < 0) {
                    val message = "AdapterWithRefCount.decrementRefCount called too many times (refCount=" +
                        refCount.intValue() + ")"
                    throw IllegalStateException(message)
                }
                if (refCount.intValue() == 0) {
                    // Reaching zero asserts that the adapter is non-null and throws otherwise,
                    // after the new count has already been stored.
                    adapterWithRefCount.adapter!!
                    result = true
                }
                return result
            }

            else -> {
                val popup = arg as PopupLayout
                // Both the parent coordinates and the content size must be non-null for this to
                // return true.
                return if (PopupLayout.parentCoordinates(popup) != null && popup.popupContentSize != null) true else result
            }
        }
    }

    /**
     * Indices 2, 5, 9 and 12 run side effects and return Unit; 0 and 3 return a Boolean, and 13
     * and 14 return a String.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> return evaluateCondition()
            1 -> {
                val view = (arg as InputViewHost).view
                return BaseInputConnection(view, false)
            }

            2 -> {
                runAction()
                return Unit
            }

            3 -> return evaluateCondition()
            4 -> {
                val defaultViewModelProviderFactory: ViewModelProvider.Factory =
                    (arg as Fragment).defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }

            5 -> {
                runAction()
                return Unit
            }

            6 -> {
                val owner = arg as androidx.lifecycle.c2_2
                val factory = androidx.lifecycle.o1_2(0)
                return ViewModelLookup(owner, factory).get(
                    androidx.lifecycle.r1_2::class.java,
                    "androidx.lifecycle.internal.SavedStateHandlesVM"
                ) as androidx.lifecycle.r1_2
            }

            7 -> {
                arg as NavController
                return NavInflater()
            }

            8 -> return ContextProvider.create(arg as Context)
            9 -> {
                runAction()
                return Unit
            }

            10 -> {
                // Packs the three parts into one number, 32 bits apart.
                val version = arg as Version
                // e.g. version 1.2.3 gives 2^64 + 2^33 + 3, since major is shifted twice and minor
                // once.
                return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch))
            }

            11 -> return ((arg as com.facebook.react.bridge.d_2).c.invoke() as StripeSdkModule).reactApplicationContext
            12 -> {
                runAction()
                return Unit
            }

            13 -> return produceString()
            14 -> return produceString()
            15 -> return ArrayHelpers.listFrom(arg as Array<Any?>)
            16 -> return arg
            17 -> {
                val kind = DescriptorKind.polymorphic
                val typeParameters = arrayOf<Descriptor>()
                val serializer = arg as BaseClassSerializer
                // The builder gets an IndexedCallback over the same serializer, and the built
                // descriptor is then paired with the serializer's base class.
                val descriptor: BuiltDescriptor = CommonFunctions.buildDescriptor(
                    "kotlinx.serialization.Polymorphic", kind, typeParameters, IndexedCallback(15, serializer)
                )
                val baseClass = serializer.baseClass
                return ScopedDescriptor(descriptor, baseClass)
            }

            else -> {
                val descriptor = arg as BuiltDescriptor
                return CommonFunctions.computeFromParameters(descriptor, descriptor.typeParameters)
            }
        }
    }

    /**
     * Index 13 encodes arg as a Payload through the shared JsonConfig.json; any other index reads
     * arg as a ContextHolder and appends a fixed suffix to its context's package name.
     */
    fun produceString(): String {
        when (index) {
            13 -> {
                val serializer = Payload.serializer()
                val payload = arg as Payload
                return JsonConfig.json.encode(serializer, payload)
            }

            else -> return (arg as ContextHolder).context().packageName + ".flutter.share_provider"
        }
    }

    /**
     * The last branch takes every index not listed, which from invoke means only 12, so arg is
     * then a ListenerGroup.
     */
    fun runAction() {
        when (index) {
            2 -> {
                val holder = arg as InteropViewHolder
                if (holder.hasUpdateBlock) {
                    val update = holder.update
                    holder.snapshotObserver.observeReads(holder, holder.onCommitAffectingUpdate, update)
                }
                return
            }

            5 -> {
                (arg as androidx.lifecycle.l_2).b = null
                return
            }

            9 -> {
                (arg as NavStateHolder).refresh()
                return
            }

            else -> {
                // Listeners are called in iteration order; an empty group does nothing, and a
                // listener that throws stops the rest.
                for (listener in (arg as ListenerGroup).listeners) {
                    listener.call()
                }
                return
            }
        }
    }
}
