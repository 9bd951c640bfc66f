/*
 * A single-argument function object whose behaviour is picked by index, with captured holding the
 * receiver or state that the chosen branch acts on. invoke casts both captured and p1 to the types
 * its branch expects, so an index paired with the wrong captured or argument type fails with
 * ClassCastException. Branches complete or cancel coroutine jobs, fill kotlinx.serialization class
 * descriptors, write JSON tree elements and push a response into a screen's progress update.
 * Branches run only for their side effect return Unit.
 */
package syteRio

import com.talvavan.power.data.drd.WithdrawHomeResponse2
import com.talvavan.power.ui.pa.WithdrawalHome
import com.inmobi.media.Ff
import com.inmobi.media.I2
import com.inmobi.media.Pe
import com.inmobi.media.gi
import com.inmobi.media.t5
import com.inmobi.media.t7
import com.inmobi.media.xa
import com.inmobi.media.zc
import com.moloco.sdk.internal.http.ClientConfigBlock

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

import builtins.BuiltinSerializers
import ixsaTia.DiskLruCache
import prireVex.ClientConfig
import descriptorfactory.DescriptorFactory
import descriptors.ClassDescriptorBuilder
import descriptors.ContextualKind
import jsontree.JsonTreeWriter
import polymorphic.PolymorphicTypeSerializer
import requests.RequestHolder
import serializers.StringSerializer
import serializers.TripleSerializer
import serializers.ValuesSerializer

class DescriptorAction(val captured: Any, val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> t5.a( captured as t5,p1 as Throwable?)
            1 -> t7.a( captured as Ff,p1 as gi?)
            2 -> xa.a( captured as xa,p1 as Pe?)
            3 -> zc.a( captured as IntArray,p1 as I2?)
            4 -> {
                (captured as WithdrawalHome).updateProgress(p1 as WithdrawHomeResponse2)
                Unit
            }
            5 -> {
                (captured as ClientConfigBlock).invoke(p1 as ClientConfig)
                Unit
            }
            // The cast on p1 only checks its type; the value is discarded and the result is
            // whatever dispose returns.
            6 -> (captured as DisposableHandle).dispose().also { p1 as Throwable? }
            7 -> {
                // The request's job must be a CompletableJob here. A null cause completes it
                // normally, and any throwable completes it exceptionally with that cause.
                val job = (captured as RequestHolder).callJob as CompletableJob
                val cause = p1 as Throwable?
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                Unit
            }
            // p1 is ignored, and the job is cancelled without a cause.
            8 -> p1.let { (captured as Job).cancel() }
            9 -> {
                val builder = p1 as ClassDescriptorBuilder
                builder.annotations = (captured as ValuesSerializer).annotations as List<Annotation>
                Unit
            }
            // Builds a label from the element name and its descriptor's serial name, for example
            // element "id" whose descriptor is named "kotlin.Int" gives "id: kotlin.Int". p1 must
            // be a valid element index.
            10 -> (captured as SerialDescriptor).getElementName(p1 as Int)  + ": " + (captured as SerialDescriptor).getElementDescriptor(p1 as Int).serialName

            11 -> {
                val serializer = captured as TripleSerializer
                val builder = p1 as ClassDescriptorBuilder
                ClassDescriptorBuilder.addElement(builder, "first", serializer.firstSerializer.descriptor)
                ClassDescriptorBuilder.addElement(builder, "second", serializer.secondSerializer.descriptor)
                ClassDescriptorBuilder.addElement(builder, "third", serializer.thirdSerializer.descriptor)
                Unit
            }

            12 -> {
                (captured as JsonTreeWriter).let { it.putElement(it.tags.last() as String, p1 as JsonElement) }
                Unit
            }
            // The assignment makes this branch return Unit while the reference keeps the element
            // for the caller.
            13 -> (captured as Ref.ObjectRef<Any?>).let {
                it.element = p1 as JsonElement
            }
            // The argument is ignored; any call marks the cache as having errors.
            14 -> p1.let {
                (captured as DiskLruCache).hasErrors = true
            }

            else -> {
                // Reached for index 15 and above and for negative indices. It gives the
                // polymorphic descriptor a "type" string element and a contextual "value" element.
                // For base class Shape the value is named
                // "kotlinx.serialization.Polymorphic<Shape>".
                val serializer = captured as PolymorphicTypeSerializer
                val builder = p1 as ClassDescriptorBuilder
                BuiltinSerializers.stringSerializer(String.Companion)
                ClassDescriptorBuilder.addElement(builder, "type", StringSerializer.descriptor)
                ClassDescriptorBuilder.addElement(builder, "value", DescriptorFactory.buildPlainSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                    ContextualKind.INSTANCE, emptyArray<SerialDescriptor>()))
                builder.annotations = serializer.annotations
                Unit
            }
        }
    }

}
