package http

/** The names the singleton component (app/base/AppComponent.kt) gives the request exclusion strategy and the token authenticator. */
typealias SerializationExclusionStrategy = app.network.SerializeAnnotationExclusion
typealias TokenAuthenticator = app.network.HelperNetworkInterceptor
