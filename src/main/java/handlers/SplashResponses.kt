package handlers

import store.AppStore
import CynoTix.MmkvStore
import com.google.gson.Gson
import com.talvavan.power.data.drd.BaseResponse
import com.talvavan.power.data.drd.LoginResponse
import com.talvavan.power.data.drd.UserDataResponse
import com.talvavan.power.ui.pa.Splash
import okhttp3.Response
import util.ViewHelper
import velroren.ApiClient
import velroren.BaseResponseType
import velroren.LoginResponseType
import velroren.UserDataResponseType
import zalviNex.SplashDataHandler

/*
 * The Splash's two server calls, MultiCallback kinds 29 (V1/Login; value: the MultiCallback(splash, 20)
 * holding the Splash) and 28 (V1/Info; value: the SplashDataHandler).
 */

private const val LOGIN_URL = "https://api.game-server.example/Elimination/Game/V1/Login"
private const val INFO_URL = "https://api.game-server.example/Elimination/Game/V1/Info"

/** The SplashDataHandler of the Splash behind this Login or Info callback. */
internal fun MultiCallback.splashHandler(): SplashDataHandler =
    if (kind == 29) SplashDataHandler((value as MultiCallback).value as Splash) else value as SplashDataHandler

/**
 * Login stores the user id and register time, then asks for the user's info; Info saves the user
 * data (which opens the game screen). Any failure goes to SplashDataHandler.handleError with the
 * HTTP code, the envelope's code, or -1 when the answer cannot be read.
 */
internal fun MultiCallback.onSplashResponse(response: Response) {
    val url = if (kind == 29) LOGIN_URL else INFO_URL
    val handler = splashHandler()
    val code: Int = try {
        if (!response.isSuccessful) {
            response.code
        } else {
            val base: BaseResponse = Gson().fromJson(response.body?.string(), BaseResponseType().type)
            if (!base.isSuccessful()) {
                base.code ?: -1
            } else {
                val data = ApiClient.decryptResponse(url, base.data ?: "")
                if (kind == 29) {
                    val login: LoginResponse = Gson().fromJson(data, LoginResponseType().type)
                    AppStore.putString("colorppop_SP_USER_ID", login.sdegUsid)
                    login.sdegRti?.let { MmkvStore.put(it, "colorppop_SP_USER_REGISTER") }
                    handler.splash.fetchUserInfo()
                } else {
                    val info: UserDataResponse = Gson().fromJson(data, UserDataResponseType().type)
                    handler.saveUserData(info)
                }
                return
            }
        }
    } catch (e: Exception) {
        -1
    }
    ViewHelper.log("$url response error: code = $code", ApiClient.TAG)
    handler.handleError(code)
}

/** The call itself failed (no connection, timeout): handled as code -1. */
internal fun MultiCallback.onSplashFailure(message: String) {
    ViewHelper.log("${if (kind == 29) LOGIN_URL else INFO_URL} onFailure: message = $message", ApiClient.TAG)
    splashHandler().handleError(-1)
}
