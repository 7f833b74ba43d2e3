package ai.tangerine.jido.datamanager.network.response;

import ai.tangerine.jido.datamanager.network.response.postLogin.LoginResponse;

/**
 * Tokens issued for the account that v1/user has just created: the same fields as a login's.
 */
public class CreateUserResponse extends LoginResponse {

}
