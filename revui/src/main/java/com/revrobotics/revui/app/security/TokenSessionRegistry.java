package com.revrobotics.revui.app.security;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sessions handed out by {@link LoginController}: a random token, carried by the client in a
 * session cookie, and the role the session claimed. A session lasts until it logs out.
 */
@ApplicationScoped
public class TokenSessionRegistry {

  /**
   * Both the login controller and the authentication mechanism read this name. Changing it drops
   * every client's existing session cookie.
   */
  public static final String COOKIE_NAME = "JSESSIONID";

  /**
   * Token to role. A concurrent map, as requests may run on several threads at once.
   */
  private final Map<String, String> roles = new ConcurrentHashMap<>();

  /**
   * Gives the session holding this token the role, starting a new session when the token is
   * null or unknown, and returns the session's token.
   */
  public String assignRole(String token, String role){
    // An unknown token is replaced, so every token in the map was generated here, never chosen by
    // a client.
    if(token == null || !roles.containsKey(token)){
      token = UUID.randomUUID().toString();
    }
    roles.put(token, role);
    return token;
  }

  /** The role of the session holding this token, or null if there is no such session. */
  public String getRole(String token){
    return token == null ? null : roles.get(token);
  }

  public void invalidate(String token){
    if(token != null){
      roles.remove(token);
    }
  }
}
