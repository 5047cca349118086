/*
 * Builds the runtime Flyway configuration mapping from a SmallRye ConfigMappingContext. The
 * context-taking constructor first sets kebab-case naming and non-bean getter names on the
 * context. It then fills the datasources map, whose values are per-datasource config objects built
 * from that same context. A creation failure is reported to the context rather than thrown. The
 * static PROPERTIES table lists each accepted property path with its default value or null, and
 * SECRETS lists the paths to mask. equals and hashCode depend only on the datasources map.
 */
package io.quarkus.flyway.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FlywayRuntimeConfig$$CMImpl implements FlywayRuntimeConfig {

    private Map datasources;

    private static final Map<String, String> PROPERTIES;
    private static final Set<String> SECRETS;

    /**
     * Leaves datasources null; only the context-taking constructor fills it.
     */
    public FlywayRuntimeConfig$$CMImpl() {
    }

    public FlywayRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        // Both settings are applied before any member is created, because they decide how member
        // names become property names, e.g. validateAtStart is read as validate-at-start.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(ConfigMapping.BeanStyleGetters.DISABLED);
        try {
            // Keys are strings, and "<default>" is passed as the default key name. The value
            // factory and the lazy group both build a fresh FlywayDataSourceRuntimeConfig$$CMImpl
            // from the same context, so each datasource's nested properties resolve through it.
            datasources = (Map) mc.new ObjectCreator<>("", false).map(String.class, null, "<default>", null, () -> new FlywayDataSourceRuntimeConfig$$CMImpl(mc)).lazyGroup(FlywayDataSourceRuntimeConfig.class, () -> new FlywayDataSourceRuntimeConfig$$CMImpl(mc)).get();
        } catch (RuntimeException e) {
            // The problem is collected in the context instead of propagating, so the constructor
            // still returns and datasources keeps its null default.
            mc.problem(e);
        }
    }

    public Map datasources() {
        return this.datasources;
    }

    /**
     * Returns the shared static instance, not a copy.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if (o == null || (this.getClass() != o.getClass())) {
            return false;
        } else {
            FlywayRuntimeConfig other = (FlywayRuntimeConfig) o;
            if (!Objects.equals(this.datasources(), other.datasources())) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Objects.hash over a one-element array gives 31 + the map's hash (0 when null), and 31 *
        // 0 adds nothing; an empty map therefore yields 31.
        result = 31 * result + Objects.hash(new Object[]{this.datasources});
        return result;
    }

    static {
        // Every setting appears twice, once bare and once behind a "*." segment that matches any
        // map key. A null value means there is no default, so both "create-schemas" and
        // "*.create-schemas" default to "true". "[*]" matches any list index, and "placeholders.*"
        // matches any placeholder name.
        PROPERTIES = new HashMap(89);
        PROPERTIES.put("*.active", null);
        PROPERTIES.put("*.baseline-at-start", "false");
        PROPERTIES.put("*.baseline-description", null);
        PROPERTIES.put("*.baseline-on-migrate", null);
        PROPERTIES.put("*.baseline-version", null);
        PROPERTIES.put("*.clean-at-start", null);
        PROPERTIES.put("*.clean-disabled", "false");
        PROPERTIES.put("*.connect-retries", null);
        PROPERTIES.put("*.connect-retries-interval", null);
        PROPERTIES.put("*.create-schemas", "true");
        PROPERTIES.put("*.default-schema", null);
        PROPERTIES.put("*.ignore-future-migrations", "false");
        PROPERTIES.put("*.ignore-migration-patterns", null);
        PROPERTIES.put("*.ignore-missing-migrations", "false");
        PROPERTIES.put("*.init-sql", null);
        PROPERTIES.put("*.jdbc-url", null);
        PROPERTIES.put("*.migrate-at-start", null);
        PROPERTIES.put("*.out-of-order", "false");
        PROPERTIES.put("*.password", null);
        PROPERTIES.put("*.placeholder-prefix", null);
        PROPERTIES.put("*.placeholder-suffix", null);
        PROPERTIES.put("*.placeholders.*", null);
        PROPERTIES.put("*.repair-at-start", "false");
        PROPERTIES.put("*.repeatable-sql-migration-prefix", null);
        PROPERTIES.put("*.schemas", null);
        PROPERTIES.put("*.schemas[*]", null);
        PROPERTIES.put("*.sql-migration-prefix", null);
        PROPERTIES.put("*.table", null);
        PROPERTIES.put("*.username", null);
        PROPERTIES.put("*.validate-at-start", "false");
        // validate-at-start is both a leaf with its own default and the parent of
        // clean-on-validation-error.
        PROPERTIES.put("*.validate-at-start.clean-on-validation-error", "false");
        PROPERTIES.put("*.validate-migration-naming", "false");
        PROPERTIES.put("*.validate-on-migrate", "true");
        PROPERTIES.put("active", null);
        PROPERTIES.put("baseline-at-start", "false");
        PROPERTIES.put("baseline-description", null);
        PROPERTIES.put("baseline-on-migrate", null);
        PROPERTIES.put("baseline-version", null);
        PROPERTIES.put("clean-at-start", null);
        PROPERTIES.put("clean-disabled", "false");
        PROPERTIES.put("connect-retries", null);
        PROPERTIES.put("connect-retries-interval", null);
        PROPERTIES.put("create-schemas", "true");
        PROPERTIES.put("default-schema", null);
        PROPERTIES.put("ignore-future-migrations", "false");
        PROPERTIES.put("ignore-migration-patterns", null);
        PROPERTIES.put("ignore-missing-migrations", "false");
        PROPERTIES.put("init-sql", null);
        PROPERTIES.put("jdbc-url", null);
        PROPERTIES.put("migrate-at-start", null);
        PROPERTIES.put("out-of-order", "false");
        PROPERTIES.put("password", null);
        PROPERTIES.put("placeholder-prefix", null);
        PROPERTIES.put("placeholder-suffix", null);
        PROPERTIES.put("placeholders.*", null);
        PROPERTIES.put("repair-at-start", "false");
        PROPERTIES.put("repeatable-sql-migration-prefix", null);
        PROPERTIES.put("schemas", null);
        PROPERTIES.put("schemas[*]", null);
        PROPERTIES.put("sql-migration-prefix", null);
        PROPERTIES.put("table", null);
        PROPERTIES.put("username", null);
        PROPERTIES.put("validate-at-start", "false");
        PROPERTIES.put("validate-at-start.clean-on-validation-error", "false");
        PROPERTIES.put("validate-migration-naming", "false");
        PROPERTIES.put("validate-on-migrate", "true");
        // Empty, so no key in PROPERTIES is listed as secret.
        SECRETS = Collections.emptySet();
    }
}
