/*
 * Starts the Spring application from this package, enabling auto-configuration, component scanning
 * of subpackages and caching annotations.
 */
package com.talritro;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableAutoConfiguration
@ComponentScan
@EnableCaching
public class SpringBootStarter {

    public static void main(String[] args) {
        // Passing args lets command-line options override configuration properties.
        SpringApplication.run(SpringBootStarter.class, args);
    }
}
