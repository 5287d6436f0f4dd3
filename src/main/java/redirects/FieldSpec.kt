package redirects

import apiconfig.JsonConfigs

/** Source of the app-store redirect pushes. Written from its caller (PushReceiver). */
class FieldSpec {
    val parser = JsonConfigs
}
