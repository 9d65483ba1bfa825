/*
 * Shared request codes and the extra key that screens use to pass results back.
 */
package enfc.metro.tools;

/**
 * 公用一些requestClass和参数
 */
public class CodeUtil {

    public static final int REQUEST_CODE_MAY_REQUEST_VOICE_CODE = 11;//获取语音验证码

    public static final int REQUEST_MAPHOME_TO_MAPHOMELINES = 0;
    public static final String RESULT_MAPHOME_TO_MAPHOMELINES_POSITON = "position";

}
