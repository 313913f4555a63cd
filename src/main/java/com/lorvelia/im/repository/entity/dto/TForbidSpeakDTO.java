/*
 * Describes a request to mute a group member for a number of minutes. The nested Builder collects
 * the values and assembles the request.
 */
package com.lorvelia.im.repository.entity.dto;

public class TForbidSpeakDTO {
    public String groupId;
    public TAccountDTO accountDTO;
    public String[] supplierUserIds;
    public int minute;

    /**
     * Setters return the builder for chaining. build() reads accountId, groupId, supplierUserIds
     * and duration; the accountType field is not passed on.
     */
    public static class Builder {
        public String groupId;
        public String accountId;
        public String[] supplierUserIds;
        public String accountType;
        public int duration;

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * Wraps the single id in a new one-element array, replacing any earlier array. A null id
         * gives an array holding null.
         */
        public Builder setSupplierUserIds(String supplierUserId) {
            this.supplierUserIds = new String[]{supplierUserId};
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public TForbidSpeakDTO build() {
            TForbidSpeakDTO dto = new TForbidSpeakDTO();
            // The one-argument TAccountDTO constructor takes the account type from TSDKIMKit app
            // info.
            dto.accountDTO = new TAccountDTO(this.accountId);
            dto.groupId = this.groupId;
            // Only -1 maps to 0. Every other value is copied unchanged, including 0 and other
            // negatives, so 30 stays 30.
            dto.minute = duration == -1 ? 0 : duration;
            dto.supplierUserIds = this.supplierUserIds;
            return dto;
        }
    }
}
