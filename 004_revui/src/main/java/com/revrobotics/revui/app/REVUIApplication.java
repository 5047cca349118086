package com.revrobotics.revui.app;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.security.autoconfigure.UserDetailsServiceAutoConfiguration;

/**
 * Excluding this auto-configuration stops Spring Boot from creating a default in-memory user.
 */
@SpringBootApplication(exclude = UserDetailsServiceAutoConfiguration.class)
public class REVUIApplication
{
}
