// Stand-in for Hyphenate chat's VoiceRecorder (not served here): the code only declares a field of this type.
package com.hyphenate.util;

public class VoiceRecorder {
}
