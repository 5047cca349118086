/**
 * Declares the application module and the modules it reads: JSON and YAML mapping, REV CAN,
 * device-detection and REVLib modules, Spring web, security, websocket and data modules, SQLite
 * with Flyway, an embedded browser and look-and-feel for the desktop window, and picocli. Only the
 * app package is exported.
 */
module com.revrobotics.revui.app
{

    // Dependencies
    requires tools.jackson.databind;
    requires com.fasterxml.jackson.dataformat.yaml;
    requires com.fasterxml.jackson.datatype.jsr310;

    // Two Jackson databind modules are read, one under tools.jackson and one under
    // com.fasterxml.jackson. DetectionWebsocketHandler imports the com.fasterxml types.
    requires com.fasterxml.jackson.core;
    requires com.fasterxml.jackson.databind;

    requires com.revrobotics.canbridge;
    requires com.revrobotics.can.spec;
    requires rev.ui.backend.device.detection;
    requires rev.ui.backend.executable.finder;

    requires com.revrobotics.frc;
    requires com.revrobotics.revup;
    requires com.revrobotics.revlib.support;

    requires spring.web;
    requires spring.core;
    requires spring.boot.autoconfigure;
    requires spring.boot;
    requires spring.context;
    requires spring.beans;
    requires spring.webmvc;
    requires spring.boot.security;
    requires spring.security.core;
    requires spring.security.web;

    // Picocli parses the --show-ui and --show-swagger options on Main.
    requires info.picocli;
    requires jakarta.validation;
    // java.desktop supplies the AWT and Swing classes that Main uses for the browser launch and
    // the dialog about duplicate instances.
    requires java.desktop;
    requires java.logging;
    requires java.sql;
    requires jakarta.persistence;

    requires flyway.core;
    requires spring.orm;
    requires spring.tx;
    requires org.xerial.sqlitejdbc;
    requires jcef;
    requires jcefmaven;
    requires com.formdev.flatlaf;
    requires java.net.http;
    requires kotlin.stdlib;
    requires spring.websocket;
    requires org.apache.tomcat.embed.core;
    requires rev.ui.backend.rev.devices;
    requires Kotlin.Multiplatform.AppDirs.jvm;
    requires org.jspecify;
    requires dev.hydraulic.conveyor.control;
    requires io.swagger.v3.oas.annotations;
    requires jakarta.annotation;

    // Expose everything to spring
    exports com.revrobotics.revui.app;
}
