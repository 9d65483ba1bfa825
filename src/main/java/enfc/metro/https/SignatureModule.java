/*
 * Request body for the GetSignature call: public string fields carrying card, user, use case,
 * public key and token, each with a preset default.
 */
package enfc.metro.https;

public class SignatureModule {
    public String CardId = "00000000000000000004";
    public String UserId = "00000000000000000000";
    public String UserCase = "1";
    public String UserPublicKey = "4NWw6kvuwhkt2EPlbePO2pgZVU5FoNIg9jknNTcikyu0vFZeQ+g7e+jeJ1oazW1uIsIw6t6L/UAGTpFgptg/YuSmlfX7NlS5Gwph8IxVXcDqmgi1qn87jIVGAVKfQ/tap8uJ9bXqlbi1HquCvBw8VcvS4p5zO1rVO8eekYSdQw0=";
    public String Token = "";

}
