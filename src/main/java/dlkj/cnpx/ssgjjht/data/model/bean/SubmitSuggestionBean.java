/*
 * Carries one feedback submission: contact, an evaluation score, a problem type and a description.
 * Being Serializable, it can be stored or passed as a whole. toString joins four fields with
 * labels.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;

public class SubmitSuggestionBean implements Serializable {

    private String contact;
    /**
     * Plain int with no range check; it is 0 when unset.
     */
    private int experienceEvaluation;
    private String problemDescription;
    private String problemType;

    public String getContact() {
        return contact;
    }

    public int getExperienceEvaluation() {
        return experienceEvaluation;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setExperienceEvaluation(int experienceEvaluation) {
        this.experienceEvaluation = experienceEvaluation;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    @Override
    public String toString() {
        // Fields appear in the order evaluation, type, description, contact, which is not
        // declaration order; null strings print as "null".
        return StringDecoder.decode("","") + experienceEvaluation + StringDecoder.decode("","") + problemType + "" + StringDecoder.decode("","") + problemDescription + "" + StringDecoder.decode("","") + contact + "";
    }
}
