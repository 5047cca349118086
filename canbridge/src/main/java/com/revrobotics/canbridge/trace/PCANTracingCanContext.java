package com.revrobotics.canbridge.trace;

import com.revrobotics.canbridge.CanContext;

import java.nio.file.Path;

/**
 * Traces a context into a PCAN trace file named {@code <baseName>_<ms>_trace.trc} in the directory
 * set with {@link #setPcanTracingPath(Path)}.
 */
public class PCANTracingCanContext extends AbstractTraceableCanContext {
    /**
     * Defaults to the working directory; static, so a change applies only to tracers created
     * afterwards.
     */
    private static Path pcanTracingPath = Path.of(".");

    public static void setPcanTracingPath(Path path) {
        pcanTracingPath = path;
    }

    public PCANTracingCanContext(CanContext canContext, String baseName) {
        super(canContext, baseName);
    }

    @Override
    protected CanTracer createTracer(String baseName) {
        // The millisecond timestamp keeps files of the same base name apart, for example
        // "bus_123_trace.trc" at 123 ms.
        String filename = baseName + "_" + System.currentTimeMillis() + "_trace.trc";
        return new PCANTracer(pcanTracingPath.resolve(filename).toAbsolutePath().toString());
    }
}
