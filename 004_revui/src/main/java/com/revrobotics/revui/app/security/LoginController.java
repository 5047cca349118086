package com.revrobotics.revui.app.security;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;
import org.springframework.security.web.context.SecurityContextRepository;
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
 */
@RestController
@RequestMapping("/v1/login")
public class LoginController {

  private final AtomicBoolean isLeaderAvailable = new AtomicBoolean(true);

  private final SecurityContextRepository securityContextRepository =
    new HttpSessionSecurityContextRepository();

  @PostMapping("/claim")
  public String claimToken(
    @RequestParam boolean claimLeader,
    HttpServletRequest request,
    HttpServletResponse response
  ){
    // Only assign as the leader if you claimed to be the leader and no one else has claimed it yet
    if(claimLeader && !isLeaderAvailable.getAndSet(false)){
      claimLeader = false;
    }

    // Generate a simple username based on what the client wants to be
    String newUsername = claimLeader ? "LEADER" : "READER";
    // If the user requested to be the leader, set the session timeout to be infinite
    if(claimLeader){
      HttpSession session = request.getSession(true); 
      session.setMaxInactiveInterval(-1);
    } 
    // Create new authentication object
    UsernamePasswordAuthenticationToken auth = new UsernamePasswordAuthenticationToken(
      newUsername, 
      null, // no credentials needed
      List.of(new SimpleGrantedAuthority("ROLE_" + newUsername))
    );
    SecurityContext context = SecurityContextHolder.createEmptyContext();
    context.setAuthentication(auth);
    SecurityContextHolder.setContext(context);
    securityContextRepository.saveContext(context, request, response);

    return auth.toString();
  }

  @PostMapping("/logout")
  public void logout(HttpSession session){
    // Only release the leader slot when the session ending is the one holding it
    if(holdsLeaderRole(session)){
      isLeaderAvailable.set(true);
    }
    session.invalidate();
  }

  private static boolean holdsLeaderRole(HttpSession session){
    Object stored = session.getAttribute(HttpSessionSecurityContextRepository.SPRING_SECURITY_CONTEXT_KEY);
    if(!(stored instanceof SecurityContext context) || context.getAuthentication() == null){
      return false;
    }
    return context.getAuthentication().getAuthorities().stream()
      .anyMatch(authority -> "ROLE_LEADER".equals(authority.getAuthority()));
  }

  @GetMapping("/claim")
  public boolean checkIfCanClaim(){
    return isLeaderAvailable.get();
  }

}
