package com.revrobotics.revui.app.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

/**
 * This class is only loaded when the "swagger" profile is active. Its body is empty, so it
 * contributes no beans of its own.
 */
@Configuration
@Profile("swagger")
public class SwaggerConfig {
}
