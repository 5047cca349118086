package com.revrobotics.revui.app.security;

import io.vertx.core.http.Cookie;
import io.vertx.core.http.HttpServerResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.web.bind.annotation.CookieValue;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller to assign authentication tokens based on who is connecting
 * This way we can differentiate between control of the robot and viewing the dashboard:
 *  - reader: assigned ROLE_READER
 *  - writer: assigned ROLE_LEADER
 *  
 * Only one leader can be active, though multiple readers can be active at a time
 *
 * The role is kept for the client's session cookie in {@link TokenSessionRegistry};
 * {@link LocalNetworkHttpAuthenticationMechanism} gives it to the session's requests.
 */
@RestController
@RequestMapping("/v1/login")
public class LoginController {

  /**
   * True while no session holds LEADER. The claim that takes the slot sets it false; logout or a
   * reader claim from the leader's session sets it back.
   */
  private final AtomicBoolean isLeaderAvailable = new AtomicBoolean(true);

  private final TokenSessionRegistry sessions;

  public LoginController(TokenSessionRegistry sessions){
    this.sessions = sessions;
  }

  @PostMapping("/claim")
  public String claimToken(
    @RequestParam boolean claimLeader,
    @CookieValue(name = TokenSessionRegistry.COOKIE_NAME, required = false) String token,
    HttpServerResponse response
  ){
    // The getAndSet below takes the slot atomically, so of two concurrent leader claims only one
    // wins. The loser is handed READER, not refused.
    if(holdsLeaderRole(token)){
      // The leader's own session keeps the slot when it claims to lead again, and frees it otherwise
      isLeaderAvailable.set(!claimLeader);
    } else if(claimLeader && !isLeaderAvailable.getAndSet(false)){
      // Only assign as the leader if you claimed to be the leader and no one else has claimed it yet
      claimLeader = false;
    }

    // Generate a simple username based on what the client wants to be
    String newUsername = claimLeader ? "LEADER" : "READER";
    // Sessions never time out, the leader's included; they end at logout
    String sessionToken = sessions.assignRole(token, newUsername);
    // Path "/" sends the cookie with every route, and HttpOnly keeps page scripts from reading it.
    // A known token is kept, so re-claiming does not change the cookie value.
    response.addCookie(Cookie.cookie(TokenSessionRegistry.COOKIE_NAME, sessionToken).setPath("/").setHttpOnly(true));

    // The form of the authentication object's description the Spring version returned
    return "UsernamePasswordAuthenticationToken [Principal=" + newUsername + ", Credentials=[PROTECTED], "
      + "Authenticated=true, Details=null, Granted Authorities=[ROLE_" + newUsername + "]]";
  }

  /**
   * A logout with no or an unknown token leaves the leader slot as it is.
   */
  @PostMapping("/logout")
  public void logout(@CookieValue(name = TokenSessionRegistry.COOKIE_NAME, required = false) String token){
    // Only release the leader slot when the session ending is the one holding it
    if(holdsLeaderRole(token)){
      isLeaderAvailable.set(true);
    }
    // Invalidating a null or unknown token does nothing.
    sessions.invalidate(token);
  }

  /**
   * A null or unknown token never holds the leader role.
   */
  private boolean holdsLeaderRole(String token){
    return "LEADER".equals(sessions.getRole(token));
  }

  /**
   * Tells only whether the slot is free, so the leader's own session also sees false.
   */
  @GetMapping("/claim")
  public boolean checkIfCanClaim(){
    return isLeaderAvailable.get();
  }

}
