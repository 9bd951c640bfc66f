/*
 * TypeToken subclass through which Gson parses JSON text into a UserDataResponse.
 */
package velroren

import com.talvavan.power.data.drd.UserDataResponse
import com.google.gson.reflect.TypeToken

class UserDataResponseType : TypeToken<UserDataResponse>() {
}
