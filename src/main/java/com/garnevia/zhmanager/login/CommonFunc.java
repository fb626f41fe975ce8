/*
 * Holds the SharedPreferences file name under which LoginActivity saves the server address.
 */
package com.garnevia.zhmanager.login;

public class CommonFunc {
    public static  final String CONFIG = "USER_CONFIG";
}
