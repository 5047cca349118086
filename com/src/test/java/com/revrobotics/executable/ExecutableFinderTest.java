/*
 * Points user.dir at a temporary folder with resources/revtool. It checks that the file is not
 * found until it is made executable, and that an unknown name gives null.
 */
package com.revrobotics.executable;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExecutableFinderTest {

  @Test
  void findsAShippedExecutableAndNothingForAnUnknownName(@TempDir Path dir) throws Exception {
    String userDir = System.getProperty("user.dir");
    Path tool = Files.createDirectories(dir.resolve("resources")).resolve("revtool");
    Files.writeString(tool, "#!/bin/sh\n");
    // findExecutable reads user.dir on each call, so the folder takes effect right away. It is
    // restored in finally because the property is shared by the whole JVM.
    System.setProperty("user.dir", dir.toString());
    try {
      assertNull(ExecutableFinder.findExecutable("revtool"));
      assertTrue(tool.toFile().setExecutable(true));
      assertEquals(tool, ExecutableFinder.findExecutable("revtool"));
      assertNull(ExecutableFinder.findExecutable("no-such-tool-here"));
    } finally {
      System.setProperty("user.dir", userDir);
    }
  }
}
