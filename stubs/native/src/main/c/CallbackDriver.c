/*
 * Stand-in for the vendor's native CallbackDriver library, which is not available here.
 * It exports only the symbol that 001's CallbackDriver binds with JNA: it keeps the table of
 * Java callbacks it is handed and returns it as the driver handle.
 */
#include <stddef.h>

typedef struct CallbackPointers {
    void *writeFrame;
    void *readFrameLatest;
    void *readFrameTimeout;
    void *readFrameNew;
    void *getCurrentTime;
    void *getCanTime;
} CallbackPointers;

static CallbackPointers driver;

void *createCallbackDriver(const CallbackPointers *callbacks) {
    if (callbacks == NULL) {
        return NULL;
    }
    driver = *callbacks;
    return &driver;
}
