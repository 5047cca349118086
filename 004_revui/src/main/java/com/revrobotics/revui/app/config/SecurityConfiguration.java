package com.revrobotics.revui.app.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.method.configuration.EnableMethodSecurity;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.config.annotation.web.configurers.AuthorizeHttpRequestsConfigurer;
import org.springframework.security.config.annotation.web.configurers.HeadersConfigurer;
import org.springframework.security.config.annotation.web.configurers.SessionManagementConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Method security is enabled here, so annotations on controller methods can add checks on top of
 * the URL rules below.
 */
@Configuration
@EnableMethodSecurity
public class SecurityConfiguration {

    // This is the auth bean.
    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        // Matchers are checked in the order they are declared, and the first match decides. A
        // narrower rule must therefore come before any broader rule that would also match it.
        http
        // Disable the builtin CSRF protection.
            .csrf(csrf -> csrf.disable())

        // Use the builtin CORS settings.
            .cors(Customizer.withDefaults())

        // Allow (only) same-origin iframe access.
            .headers(headers -> {
                // Frames are allowed only from the same origin; any other origin's page is refused
                // by the browser.
                headers.frameOptions(frame -> frame
                    .sameOrigin()
                );
            })

            .authorizeHttpRequests((requests) -> requests

                // The token claim API is public.
                    .requestMatchers("/v1/login/claim")
                        .permitAll()

                // Websockets are usable publicly.
                    .requestMatchers("/v1/ws/**")
                        .permitAll()

                // Swagger docs are public.
                    .requestMatchers("/v3/api-docs/**", "/swagger-ui.html", "/swagger-ui/**")
                        .permitAll()

                // The front end and its static assets are public.
                    .requestMatchers("/").permitAll()
                    .requestMatchers(HttpMethod.GET, "/_next/static/**").permitAll()
                    .requestMatchers(HttpMethod.GET, "/**.png").permitAll()
                    .requestMatchers(HttpMethod.GET, "/**.svg").permitAll()
                    .requestMatchers(HttpMethod.GET, "/**.ico").permitAll()

                    .requestMatchers(HttpMethod.POST, "/v1/telemetry/").authenticated()

                // Any other modifying request requires the LEADER role.
                    .requestMatchers(HttpMethod.POST, "/**").hasRole("LEADER")
                    .requestMatchers(HttpMethod.DELETE, "/**").hasRole("LEADER")
                    .requestMatchers(HttpMethod.PUT, "/**").hasRole("LEADER")
                    .anyRequest()
                        .authenticated()

            )
            // Always create a session.
            .sessionManagement(session -> session
                .sessionCreationPolicy(SessionCreationPolicy.ALWAYS)
            );

        // Builds the chain with every rule above applied.
        return http.build();
    }
}
