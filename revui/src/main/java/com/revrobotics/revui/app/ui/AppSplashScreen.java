package com.revrobotics.revui.app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The splash shown while the program starts, until its window is up. A plain placeholder: the
 * splash art is not part of this repository.
 */
public final class AppSplashScreen {

    /**
     * Guarded by the class lock; non-null only between show and close.
     */
    private static JWindow splash;

    private AppSplashScreen() {}

    public static synchronized void showSplashScreen() {
        // A second call while a splash is up does nothing.
        if (splash != null) return;
        JWindow window = new JWindow();
        JLabel label = new JLabel("Starting…", SwingConstants.CENTER);
        label.setFont(label.getFont().deriveFont(Font.BOLD, 20f));
        window.getContentPane().setBackground(Color.WHITE);
        window.getContentPane().add(label, BorderLayout.CENTER);
        window.setSize(480, 270);
        window.setLocationRelativeTo(null);
        // Set before the window is shown, so a close called right after still finds it. Both show
        // and dispose go through invokeLater, so they run in call order.
        splash = window;
        SwingUtilities.invokeLater(() -> window.setVisible(true));
    }

    public static synchronized void closeSplashScreen() {
        if (splash == null) return;
        JWindow window = splash;
        // Cleared under the lock so a later show can open a fresh splash.
        splash = null;
        SwingUtilities.invokeLater(window::dispose);
    }
}
