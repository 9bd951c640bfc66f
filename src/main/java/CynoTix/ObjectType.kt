/*
 * Gson TypeToken capturing Any so Gson can deserialize into it.
 */
package CynoTix

import com.google.gson.reflect.TypeToken

class ObjectType : TypeToken<Any>()
