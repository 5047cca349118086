package com.revrobotics.revui.app.security;

import io.netty.handler.codec.http.HttpResponseStatus;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.mutiny.Uni;
import io.vertx.core.http.Cookie;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Gives a request the role its session claimed through {@link LoginController} (LEADER or
 * READER), found by the session cookie. Requests without a claimed session stay anonymous, so
 * only the permitted paths of application.properties are open to them.
 */
@ApplicationScoped
public class LocalNetworkHttpAuthenticationMechanism implements HttpAuthenticationMechanism {

  private final TokenSessionRegistry sessions;

  public LocalNetworkHttpAuthenticationMechanism(TokenSessionRegistry sessions){
    this.sessions = sessions;
  }

  @Override
  public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager){
    // With no cookie the token is null, and getRole answers null for it.
    Cookie cookie = context.request().getCookie(TokenSessionRegistry.COOKIE_NAME);
    String role = sessions.getRole(cookie == null ? null : cookie.getValue());
    if(role == null){
      // A null identity leaves the request anonymous instead of failing it, so the permitted paths
      // still answer.
      return Uni.createFrom().nullItem();
    }
    // The principal's name is the role itself, so every reader shares the principal "READER".
    return Uni.createFrom().item(QuarkusSecurityIdentity.builder()
      .setPrincipal(new QuarkusPrincipal(role))
      .addRole(role)
      .build());
  }

  @Override
  public Uni<ChallengeData> getChallenge(RoutingContext context){
    // There are no credentials to ask for: a session is claimed through /v1/login/claim.
    return Uni.createFrom().item(new ChallengeData(HttpResponseStatus.UNAUTHORIZED.code()));
  }
}
