package enfc.metro.model;

/**
 * 身份证信息
 */

public class IDCardInfo {
}
