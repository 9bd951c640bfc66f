/*
 * Subclassing TypeToken gives Gson the BaseResponse type for fromJson calls.
 */
package velroren

import com.talvavan.power.data.drd.BaseResponse
import com.google.gson.reflect.TypeToken

class BaseResponseType6 : TypeToken<BaseResponse>() {
}
