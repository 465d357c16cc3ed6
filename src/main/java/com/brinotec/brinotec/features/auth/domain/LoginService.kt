/*
 * Login contract: by password or by JWT, both reporting a LoginResult.
 */
package com.brinotec.brinotec.features.auth.domain

interface LoginService {

    suspend fun logIn(email: String, password: String): LoginResult

    suspend fun loginWithJWT(jwt: String): LoginResult

}
