/*
 * Holds one reflective Member, fixed at construction and returned unchanged by getMember.
 */
package calls;

import java.lang.reflect.Member;

public class MemberCaller {
    private final Member member;

    public MemberCaller(Member member) {
        this.member = member;
    }

    public Member getMember() {
        return member;
    }
}
