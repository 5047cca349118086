/*
 * Declares a Jakarta Validation constraint built from @Min(0) and @Max(3), for int parameters or
 * fields. A value outside 0 to 3 gives one violation with this message in place of the two
 * composed ones.
 */
package com.revrobotics.revui.app.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.ReportAsSingleViolation;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A closed-loop PID slot number: 0 to 3 (ClosedLoopSlot.kSlot0 to kSlot3).
 */
@Min(0)
@Max(3)
@ReportAsSingleViolation
@Constraint(validatedBy = {})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface PidSlot {
    String message() default "PID slot must be between 0 and 3";

    // Any constraint annotation needs groups and payload. With validatedBy empty, only the
    // composed @Min and @Max do the checking.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
