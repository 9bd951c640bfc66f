// Stands in for the Moloco SDK's public ad types and the internal ad-create error helpers that
// CynoTix.MultiplexFunction2 forwards to.
package com.moloco.sdk.publisher

interface InterstitialAd
interface NativeAd
interface RewardedInterstitialAd

class MolocoAdError {
    class AdCreateError(val errorCode: Int = 0, val description: String = "")
}

class MolocoInitStatus(val initialization: Int = 0, val description: String = "")

fun interface MolocoInitializationListener {
    fun onMolocoInitializationStatus(initStatus: MolocoInitStatus)
}

fun wPCrPoP(ad: RewardedInterstitialAd, error: MolocoAdError.AdCreateError): Any? = null
fun ProrwpoooP(ad: NativeAd, error: MolocoAdError.AdCreateError): Any? = null
fun ollwporrwlC(ad: InterstitialAd, error: MolocoAdError.AdCreateError): Any? = null
