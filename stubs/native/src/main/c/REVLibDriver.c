/*
 * Stand-in for the vendor's native REVLibDriver library, which is not available here.
 * It exports only the symbol that 001's RevLibBridge binds with JNA.
 */
static int startupSideEffectsDisabled = 0;

void disableStartupSideEffects(void) {
    startupSideEffectsDisabled = 1;
}
