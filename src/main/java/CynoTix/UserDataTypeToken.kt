/*
 * Gson TypeToken capturing UserDataResponse1 for deserializing user data responses.
 */
package CynoTix

import com.talvavan.power.data.drd.UserDataResponse1
import com.google.gson.reflect.TypeToken

class UserDataTypeToken : TypeToken<UserDataResponse1>()
