/*
 * Packs many unrelated two-argument operations into one Function2. Each instance fixes kind when
 * it is built, and invoke casts first and second to the types that kind expects, then returns that
 * branch's result or Unit. A null or wrongly typed argument throws at the cast, so callers must
 * pair each kind with matching arguments. Kinds 7 to 13 and kinds above 21 fall into the final
 * branch.
 */
package CynoTix

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import com.inmobi.media.Bc
import com.inmobi.media.gi
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.publisher.ProrwpoooP
import com.moloco.sdk.publisher.ollwporrwlC
import com.moloco.sdk.publisher.wPCrPoP
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.n

import kotlin.random.Random
import kotlin.reflect.KClass
import kotlin.reflect.KType


import org.json.JSONObject

import parsing.TextSource
import request.RequestBuilder
import retry.RetryConfig
import retry.RetryDelayContext
import retry.RetryRequestContext
import serialfactories.TypesLambda
import serializers.SerializerLookup
import serialmodules.SerializerModules
import serialwrappers.SerializerWrappers

/** Two-argument function whose body is selected by [kind]. */
class MultiplexFunction2(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the retry-delay variant, kind 20; the RetryConfig argument is not kept.
     */
    constructor(config: RetryConfig) : this(20)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val adBatchId = first as String
                val revenue = second as Double
                val handler = MainHandlerHolder.getMainHandler()
                // Sends the revenue report 5000 ms later on the main handler. When getMainHandler
                // returns null nothing is posted, and the branch still returns Unit.
                handler?.postDelayed(RevenueReportRunnable(revenue, adBatchId), 5000L)
                Unit
            }
            1 -> wPCrPoP(first as RewardedInterstitialAd, second as MolocoAdError.AdCreateError)
            2 -> ProrwpoooP(first as NativeAd, second as MolocoAdError.AdCreateError)
            3 -> ollwporrwlC(first as InterstitialAd, second as MolocoAdError.AdCreateError)
            4 -> b.a(first as RetryDelayContext, second as Int)
            5 -> d.a(first as RetryDelayContext, second as Int)
            6 -> n.a(first as PackageManager, second as Intent)
            14 -> {
                val sequence = first as CharSequence
                val index = second as Int
                // An out-of-range index throws from the sequence's get. Kind 15 reads the same way
                // from source.text.
                sequence[index]
            }
            15 -> {
                val source = first as TextSource
                val index = second as Int
                source.text[index]
            }
            16 -> TimeoutConfigurations.a(first as JSONObject, second as Int)
            17 -> Bc.a(first as Bundle, second as String)
            18 -> gi.a(first as String, second as Map<*, *>)
            19 -> {
                // Only checks both argument types, then returns Unit.
                first as RetryRequestContext
                second as RequestBuilder
                Unit
            }
            20 -> {
                first as RetryDelayContext
                val retry = second as Int
                // Exponential backoff capped at 60 s plus up to 1 s of jitter
                val min = Math.min((Math.pow(2.0, (retry - 1).toDouble()) * 1000L).toLong(), 60000L)
                Random.Default.nextLong(1000L) + min
            }
            21 -> {
                val instanceKClass = first as KClass<Any>
                val eltTypes = second as List<KType>
                // The !! throws if serializersForTypes returns null. Kind 21 returns the
                // parametrized serializer as it is. The final branch passes 1 instead of 0 to
                // TypesLambda, wraps a non-null result with SerializerWrappers.nullable and
                // otherwise returns null.
                val serializers = SerializerLookup.serializersForTypes(SerializerModules.defaultModule, eltTypes, true)!!
                SerializerLookup.parametrizedSerializer(instanceKClass, serializers, TypesLambda(eltTypes, 0))
            }
            else -> {
                val instanceKClass = first as KClass<Any>
                val eltTypes = second as List<KType>
                val serializers = SerializerLookup.serializersForTypes(SerializerModules.defaultModule, eltTypes, true)!!
                val serializer = SerializerLookup.parametrizedSerializer(instanceKClass, serializers, TypesLambda(eltTypes, 1))
                if (serializer != null) SerializerWrappers.nullable(serializer) else null
            }
        }
    }
}
